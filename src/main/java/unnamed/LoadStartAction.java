package unnamed;

import android.support.annotation.NonNull;

/**
 * Runs when loading starts and, through RecentTracksShowLoadingAction, switches the view to its loading
 * state.
 */
final class LoadStartAction implements lyp {
    private final RecentTracksFragment fragment;

    LoadStartAction(@NonNull final RecentTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void WC() {
        new RecentTracksShowLoadingAction(fragment).WC();
    }
}
