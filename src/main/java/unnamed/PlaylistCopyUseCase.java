/*
 * Copies an online playlist into the user's saved music. It requests the playlist's tracks, reads
 * the user ID once, then passes both to PlaylistLoadMapper, which calls playlistCache.addTracks
 * with that ID and the track source.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class PlaylistCopyUseCase extends UseCase<AlbumTracksRequest> {
    /**
     * Package-visible because PlaylistLoadMapper reads it through its owner reference.
     */
    final SavedMusicManager playlistCache;
    private final VkMusicApiClient playlistRepository;
    private final UserProfileRepository libraryRepository;

    public final lxw prepareUseCase(AlbumTracksRequest albumRequest) {
        String playlistId = albumRequest.playlistId;
        lyf<PlaylistTracks> tracksObservable = playlistRepository.copyOnlinePlaylist(playlistId, null);
        Single<String> userId = libraryRepository.observeUserIdOnce();
        return userId.F(new PlaylistLoadMapper(this, tracksObservable));
    }

    public PlaylistCopyUseCase(MainActivity activity) {
        CoreComponent coreComponent = activity.getAppComponent();
        libraryRepository = coreComponent.dataComponent.prefsStore;
        playlistRepository = coreComponent.dataComponent.cacheStore;
        playlistCache = coreComponent.playlistManager;
    }
}
