/*
 * Calls the wrapped action first and then the playlist header's onDone callback, so every header
 * action is followed by onDone.
 */
package unnamed;

final class ChainedClickAction implements lyp {

    private final PlaylistHeaderViewHolder header;
    private final lyp action;

    ChainedClickAction(PlaylistHeaderViewHolder header, lyp action) {
        this.header = header;
        this.action = action;
    }

    @Override
    public final void WC() {
        action.WC();
        header.onDone.WC();
    }
}
