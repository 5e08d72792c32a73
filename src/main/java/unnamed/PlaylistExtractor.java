/*
 * A shared stateless mapper that takes the playlist out of a PlaylistTracksUpdate; PLAYLIST_GETTER
 * is its one instance.
 */
package unnamed;

final class PlaylistExtractor implements Mapper2 {
    static final Mapper2 PLAYLIST_GETTER = new PlaylistExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((PlaylistTracksUpdate) obj).playlist;
    }

    private PlaylistExtractor() {
    }
}
