/*
 * Function taking an id that builds a set of track ids and passes it to ChangeTracker. For "0" the
 * set holds the track ids of playlistId's tracks, and for any other id it holds the track ids of
 * junction rows whose playlist id equals that id.
 */
package unnamed;

import java.util.Set;

final class FavoriteItemLoader implements Function2 {
    private final SavedMusicManager manager;
    private final String playlistId;
    private final Set existingIds;

    @Override
    public final Object apply(Object o) {
        String id = (String) o;
        return (id.equals("0") ? manager.trackRepository.getTracksByPlaylist(playlistId).map(TrackSetConverter.INSTANCE) : manager.trackRepository.getPlaylistTracks(playlistId).map(new MatchingIdFilter(id))).flatMapCompletable(new ChangeTracker(manager, existingIds, id, playlistId));
    }

    FavoriteItemLoader(SavedMusicManager manager, String playlistId, Set existingIds) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.existingIds = existingIds;
    }
}
