/*
 * Refreshes a bound post's relative times whenever it receives a value, and ignores the value
 * itself. The main profile block is updated only for posts and reposts; the repost block is
 * updated whenever the post has an original timestamp.
 */
package unnamed;

public final class FeedTimestampUpdate implements lyq {
    private final FeedPostHolder host;
    private final boolean postOrRepost;
    private final Feed dec;

    public FeedTimestampUpdate(FeedPostHolder host, boolean postOrRepost, Feed dec) {
        this.host = host;
        this.postOrRepost = postOrRepost;
        this.dec = dec;
    }

    @Override
    public void bK(Object aLong) {
        if (this.postOrRepost) {
            host.bindTimestamp(host.profileBlock, dec.timestamp);
        }
        if (dec.originalTimestamp != null) {
            host.bindTimestamp(host.repostBlock, dec.originalTimestamp);
        }
    }
}
