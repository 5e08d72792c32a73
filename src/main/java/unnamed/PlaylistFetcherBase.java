package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Same wiring as PlaylistCopyUseCase; the repositories are public and the cache package-visible so
 * CopyPlaylistForUserMapper can reach them.
 */
public final class PlaylistFetcherBase extends UseCase<AlbumTracksRequest> {
    public final VkMusicApiClient playlistRepository;
    final SavedMusicManager playlistCache;
    public final UserProfileRepository libraryRepository;

    public PlaylistFetcherBase(MainActivity activity) {
        CoreComponent coreComponent = activity.getAppComponent();
        libraryRepository = coreComponent.dataComponent.prefsStore;
        playlistRepository = coreComponent.dataComponent.cacheStore;
        playlistCache = coreComponent.playlistManager;
    }
}
