/*
 * Sets the header's subtitle text and its click action from an emitted pair; PlaylistTracksAdapter
 * filters null pairs out before they reach this consumer.
 */
package unnamed;

final class HeaderSubtitleConsumer implements Consumer {
    private final PlaylistTracksAdapter.PlaylistHeaderHolder header;

    HeaderSubtitleConsumer(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.header = playlistHeaderHolder;
    }

    @Override
    public final void accept(Object obj) {
        PlaylistTracksAdapter.PlaylistHeaderHolder holder = this.header;
        SafePair pair = (SafePair) obj;
        holder.headerBlock.setSubtitle((CharSequence) pair.first, (Action) pair.second);
    }
}
