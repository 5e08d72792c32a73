/*
 * Applies a drag move by swapping two positions in the list held in state, then tells every
 * registered listener about the move. Nothing happens when no list is loaded.
 */
package unnamed;

import java.util.Collections;

final class TrackSwapListener implements BiReceiver {

    private final PlaylistEditFragment fragment;

    @Override
    public final void accept(final Object from, final Object to) {
        int fromPosition = (int) from, toPosition = (int) to;
        final PlaylistEntryList trackList = fragment.appState.getState().getTracksValue();

        if (trackList != null) {
            try {
                // An out-of-range position throws before the list changes or any listener runs,
                // and the exception is swallowed, so list and view stay as they were.
                Collections.swap(trackList, fromPosition, toPosition);
                /* notify registered observers about the move */
                synchronized (trackList) {
                    trackList.ensureListeners();
                    for (mx observer : trackList.listeners) {
                        observer.D(fromPosition, toPosition);
                    }
                    return;
                }
            } catch (IndexOutOfBoundsException ignored) {

            }
        }
    }

    TrackSwapListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
