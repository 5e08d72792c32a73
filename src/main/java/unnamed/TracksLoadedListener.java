/*
 * Receives the preloaded image list and stores it in the header. It builds a new HeaderItem that
 * keeps the title, description, third field and flag, and replaces only the image list. With no
 * header in state it does nothing.
 */
package unnamed;

import java.util.List;

final class TracksLoadedListener implements lyq {

    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(final Object o) {
        List images = (List) o;

        final EditablePlaylistAdapter.HeaderItem prev = fragment.appState.getState().getHeader();

        if (prev != null) {
            fragment.appState.getState().setHeader(new EditablePlaylistAdapter.HeaderItem(
                    prev.header, prev.description, prev.cover, images, prev.showEditDescription));
        }
    }

    TracksLoadedListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
