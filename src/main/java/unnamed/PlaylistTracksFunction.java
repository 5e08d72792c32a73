/*
 * Given the current shuffle flag, fetches every track of the loader's playlist for
 * PlaylistLoader.loadTracks and pairs them with that flag. FAVORITES reads the stored collection
 * through favoritesService; MY requests from offset 0 with the shuffle flag as the third argument.
 * Both drop tracks whose hasState() is true, and any other type yields a ShouldNotHappenException.
 */
package unnamed;

import java.util.Collection;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

final class PlaylistTracksFunction implements Function2 {

    private final PlaylistLoader loader;

    PlaylistTracksFunction(final PlaylistLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(final Object o) {
        // The input must be a non-null Boolean, because the next line unboxes it.
        final Boolean shuffle = (Boolean) o;
        final boolean shuffleEnabled = shuffle;
        final Single allTracks;
        switch (loader.playlistType) {
            case FAVORITES:
                allTracks = loader.favoritesService.findPlaylists(loader.key).first()
                        .toSingle()
                        .G(ListCastFunction.INSTANCE)
                        .G(CollectionFilterFunction.INSTANCE); // Фильтруем треки

                break;
            case MY:
                allTracks = loader.pagingService.getCommunityMembers(
                        loader.key,
                        0,
                        shuffleEnabled
                ).first().toSingle().G(CollectionFilterFunction.INSTANCE);
                break;
            default:
                allTracks = Single.aH(new ShouldNotHappenException("Invalid type: " + loader.playlistType));
                break;
        }
        return allTracks.G((Function2<Collection, SafePair>) tracks -> new SafePair<>(shuffle, tracks));
    }


}
