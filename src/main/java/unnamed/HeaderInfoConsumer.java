/*
 * Pushes each emitted HeaderInfo into the header block, passing its title, subtitle and enabled
 * flag together in one setTitles call; PlaylistTracksAdapter.bindItem subscribes it without a null
 * filter.
 */
package unnamed;

final class HeaderInfoConsumer implements Consumer {
    private final PlaylistTracksAdapter.PlaylistHeaderHolder header;

    HeaderInfoConsumer(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.header = playlistHeaderHolder;
    }

    @Override
    public final void accept(Object obj) {
        PlaylistTracksAdapter.PlaylistHeaderHolder holder = this.header;
        HeaderState.HeaderInfo headerInfo = (HeaderState.HeaderInfo) obj;
        holder.headerBlock.setTitles(headerInfo.title, headerInfo.subtitle, headerInfo.enabled);
    }
}
