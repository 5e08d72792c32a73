/*
 * Stores a freshly loaded first page as the artist screen's results, replacing any list already
 * held, so the screen's subscriber reacts to the new value.
 */
package unnamed;

import java.util.List;

final class ResultsAssignCallback implements lyq {
    private final ArtistPopularFragment owner;

    @Override
    public final void bK(Object o) {
        ScreenHost owner = this.owner;
        List<Track> list = (List<Track>) o;
        ArtistTracksState state = (ArtistTracksState) owner.appState.state();
        state.results.set(list);
    }

    ResultsAssignCallback(ArtistPopularFragment owner) {
        this.owner = owner;
    }
}
