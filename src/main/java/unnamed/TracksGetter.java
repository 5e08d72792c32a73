/*
 * Stateless function returning the album's own tracks field, the same list object with no copy.
 */
package unnamed;

import java.util.List;

final class TracksGetter implements Function2<Album, List<Track>> {

    static final Function2<Album, List<Track>> INSTANCE = new TracksGetter();

    private TracksGetter(){}

    @Override
    public final List<Track> apply(Album album) {
        return album.tracks;
    }
}
