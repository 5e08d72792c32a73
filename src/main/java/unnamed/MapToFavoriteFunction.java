/*
 * Converts a list of SavedTrack to a list of Track by passing it to uq, mapping with
 * SavedTrack::getTrack and collecting with kC; SearchTracksFunction uses it.
 */
package unnamed;

import java.util.List;

final class MapToFavoriteFunction implements lyx<List<SavedTrack>, List<Track>> {
    static final lyx<List<SavedTrack>, List<Track>> INSTANCE = new MapToFavoriteFunction();

    private MapToFavoriteFunction() {}

    // List<SavedTrack>
    @Override
    public final List<Track> bJ(List<SavedTrack> _tracks) {
        return uq.a(_tracks).b(SavedTrack::getTrack).kC();
    }
}
