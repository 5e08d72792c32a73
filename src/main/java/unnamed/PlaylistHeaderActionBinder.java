/*
 * Binds the header's action label with its click action wrapped in ChainedClickAction, so onDone
 * runs after the action; a null action stays null rather than being wrapped.
 */
package unnamed;

final class PlaylistHeaderActionBinder implements lyq {

    private final PlaylistHeaderViewHolder header;

    PlaylistHeaderActionBinder(PlaylistHeaderViewHolder header) {
        this.header = header;
    }

    @Override
    public final void bK(Object value) {
        SafePair pair = (SafePair) value;
        lyp action = (lyp) pair.second;
        header.headerBlock.bindAction((CharSequence) pair.first,
                action == null ? null : new ChainedClickAction(header, action));
    }
}
