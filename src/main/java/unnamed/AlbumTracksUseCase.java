/*
 * Adds an album's tracks to saved music. It takes three collaborators from the activity's logic
 * and starts the album copy request. It then waits for one user id and feeds the id and the album
 * Single into AlbumTracksMapper.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class AlbumTracksUseCase extends UseCase<AlbumParams> {

    final SavedMusicManager albumLoader;
    private final VkMusicApiClient trackRepository;
    private final UserProfileRepository appComponent;

    public AlbumTracksUseCase(MainActivity activity) {
        this.appComponent = activity.getLogic().dataComponent.prefsStore;
        this.trackRepository = activity.getLogic().dataComponent.cacheStore;
        this.albumLoader = activity.getLogic().playlistManager;
    }

    public lxw loadAlbumTracks(AlbumParams params) {
        final Single<PlaylistTracks> albumFuture;
        // The Single is built before any user id is known and goes to the mapper, which passes it
        // on to addTracks; the second argument to copyAlbum is null.
        albumFuture = trackRepository.copyAlbum(params.albumId, null);

        return appComponent.observeUserIdOnce()
                .flatMapCompletable(new AlbumTracksMapper(this, albumFuture));
    }
}
