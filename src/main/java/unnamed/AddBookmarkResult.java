package unnamed;

/**
 * Handles the boolean answer of the add-bookmark request. True marks the post as bookmarked and
 * redraws the bookmark icon; false shows an error toast.
 */
final class AddBookmarkResult implements lyq {
    private final FeedPostHolder host;
    private final Feed post;

    AddBookmarkResult(FeedPostHolder host, Feed post) {
        this.host = host;
        this.post = post;
    }

    @Override
    public void bK(Object o) {
        boolean dec = (boolean) o;
        if (dec) {
            // The flag is set before binding because bindBookmarkState reads it.
            post.bookmarked = true;
            host.bindBookmarkState(post);
        } else {
            host.activity.showToast(host.getString(R.string.caption_error));
        }
    }
}
