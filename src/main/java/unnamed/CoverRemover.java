/*
 * Clears the cover by storing a copy of the current header whose cover is null; with no header in
 * state, the state is left untouched.
 */
package unnamed;

final class CoverRemover implements Action {

    private final PlaylistEditFragment fragment;

    @Override
    public final void run() {
        final EditablePlaylistAdapter.HeaderItem details =
                fragment.appState.getState().getHeader();
        if (details != null) {
            fragment.appState.getState().setHeader(details.withCover(null));
        }
    }

    CoverRemover(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
