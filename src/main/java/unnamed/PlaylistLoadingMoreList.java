/*
 * Load-more playlist list whose first page is the given playlists and reference. The page is
 * wrapped in a PlaylistPageReference built with the marker constructor, so it reports an unknown
 * remaining count; remove deletes directly from innerList.
 */
package unnamed;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public final class PlaylistLoadingMoreList extends LoadingMoreList<Playlist, Integer, PlaylistPageReference> {

    public PlaylistLoadingMoreList(final MoreItemsLoader<Playlist, Integer, PlaylistPageReference> loader,
                                   final Collection<Playlist> refArtists,
                                   final Integer reference) {
        super(loader, new PlaylistPageReference(refArtists, reference, (byte) 0));
    }

    @Override
    public final void remove(final int index) {
        innerList.remove(index);
    }
}
