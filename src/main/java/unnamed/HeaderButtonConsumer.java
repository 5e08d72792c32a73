/*
 * Binds one emission of the header's button state to the header block. Null hides the button;
 * otherwise it is made visible and given the triple's text, boolean and action, with a null middle
 * value counting as false.
 */
package unnamed;

final class HeaderButtonConsumer implements Consumer {
    private final PlaylistTracksAdapter.PlaylistHeaderHolder header;

    HeaderButtonConsumer(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.header = playlistHeaderHolder;
    }

    @Override
    public final void accept(Object obj) {
        PlaylistTracksAdapter.PlaylistHeaderHolder holder = this.header;
        Triple buttonData = (Triple) obj;
        if (buttonData == null) {
            holder.headerBlock.setButtonVisible(false);
            return;
        }
        holder.headerBlock.setButtonVisible(true);
        holder.headerBlock.setButton((CharSequence) buttonData.first, Boolean.TRUE.equals(buttonData.second), (Action) buttonData.third);
    }
}
