/*
 * Reloads singles from the cache store when the refresh control is clicked, not replaying held
 * albums.
 */
package unnamed;

import android.support.annotation.NonNull;

final class SinglesRefreshListener implements lyp {

    @NonNull
    private final ArtistSinglesScreen screen;

    SinglesRefreshListener(@NonNull final ArtistSinglesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void WC() {
        screen.loadSingles(false);
    }

}
