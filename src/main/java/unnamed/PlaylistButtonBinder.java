/*
 * Binds the playlist header's button from a triple of label, enabled flag and click action, and
 * hides the button when the triple is null. A null flag binds as false.
 */
package unnamed;

final class PlaylistButtonBinder implements lyq {

    private final PlaylistHeaderViewHolder header;

    PlaylistButtonBinder(PlaylistHeaderViewHolder header) {
        this.header = header;
    }

    @Override
    public final void bK(Object value) {
        Triple button = (Triple) value;
        if (button == null) {
            header.headerBlock.setButtonVisible(false);
        } else {
            header.headerBlock.setButtonVisible(true);
            header.headerBlock.bind((CharSequence) button.first,
                     Boolean.TRUE.equals(button.second), (lyp) button.third);
        }
    }
}
