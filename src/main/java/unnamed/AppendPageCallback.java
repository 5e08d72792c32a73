/*
 * Appends each further page of artist tracks to the list held in the screen state, then sets that
 * list back on the results value.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

final class AppendPageCallback implements lyq {
    private final ArtistPopularFragment owner;

    @Override
    public final void bK(Object o) {
        ScreenHost owner = this.owner;
        PageResult page = (SizedCollection) o;
        ArtistTracksState state = (ArtistTracksState) owner.appState.state();

        Collection<Track> newItems = page.items;
        List<Track> list = state.results.get();
        // A null list means no first page is held yet, so the page is dropped.
        if (list == null) return;
        list.addAll(newItems);
        state.results.set(list);
    }

    AppendPageCallback(ArtistPopularFragment owner) {
        this.owner = owner;
    }
}
