/*
 * Maps a track list to its favoriteList field, which TrackCombineFunction passes on as the
 * favourites flag.
 */
package unnamed;

final class FavoriteListFunction implements Function2 {
    static final Function2 instance = new FavoriteListFunction();

    @Override
    public final Object apply(Object o) {
        return ((TrackList) o).favoriteList;
    }

    private FavoriteListFunction() {
    }
}
