/*
 * Copies the title, subtitle and enabled flag of the emitted HeaderInfo onto the playlist header
 * block; every value must be a HeaderState.HeaderInfo.
 */
package unnamed;

final class PlaylistHeaderBinder implements lyq {

    private final PlaylistHeaderViewHolder header;

    PlaylistHeaderBinder(PlaylistHeaderViewHolder header) {
        this.header = header;
    }

    @Override
    public final void bK(Object value) {
        HeaderState.HeaderInfo headerInfo = (HeaderState.HeaderInfo) value;
        header.headerBlock.setTitles(
                headerInfo.title, headerInfo.subtitle, headerInfo.enabled);
    }
}
