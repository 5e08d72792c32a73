package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Saves the editor's changes to a saved (FAVORITES) playlist, given all saved playlists: title,
 * description and cover go to the playlist's row, and its tracks become trackIds in that order.
 * A newly picked cover (a file URL) is copied into FileStorage as a pending image, which the next
 * sync uploads; a cover already pending is kept by its URL, and with no path the playlist keeps
 * the cover it has. The saved collections are refreshed once everything is written.
 */
final class PlaylistEditTask implements Function2<Collection<FavoritesViewModel>, Completable> {
    private final SavedMusicManager manager;
    private final String playlistId;
    private final String title;
    private final String coverPath;
    private final List<String> trackIds;
    private final String description;

    PlaylistEditTask(SavedMusicManager manager, String playlistId, String title, String coverPath,
                     List<String> trackIds, String description) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.title = title;
        this.coverPath = coverPath;
        this.trackIds = trackIds;
        this.description = description;
    }

    @Override
    public final Completable apply(final Collection<FavoritesViewModel> playlists) {
        for (final FavoritesViewModel playlist : playlists) {
            // getCoverUrl answers the saved playlist's id.
            if (playlistId.equals(playlist.getCoverUrl())) {
                final List<PlaylistTrackJunction> entries = new ArrayList<>(trackIds.size());
                for (int offset = 0; offset < trackIds.size(); offset++) {
                    entries.add(TracksDatabase.newPlaylistTrack(playlistId, trackIds.get(offset), offset));
                }
                return playlist.update(title, description, cover(playlist))
                        .andThen(manager.trackRepository.updateTrackOffsets(Collections.singleton(playlistId)))
                        .andThen(manager.trackRepository.insertPlaylistTracks(entries))
                        .andThen(manager.setDatabaseChanged.call())
                        .doOnCompleted(manager.savedMusicRepository::refresh);
            }
        }
        return Completable.error(new NoSuchElementException("No saved playlist " + playlistId));
    }

    private ImageObject cover(final FavoritesViewModel playlist) {
        if (coverPath == null) {
            return playlist.getOwner();
        }
        if (FileStorage.isPendingUrl(coverPath)) {
            return ImageObject.ofStatic(coverPath);
        }
        final FileStorage storage = manager.tariffController;
        final File picked = new File(Uri.parse(coverPath).getPath());
        return storage.storePendingImage(playlistId + "_" + System.currentTimeMillis(),
                storage.pendingImagesDirectory(), picked);
    }
}
