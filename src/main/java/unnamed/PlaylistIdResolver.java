package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Use case for following a playlist and recording the followed state locally.
 */
public final class PlaylistIdResolver extends ResultUseCase {
    private final VkMusicApiClient playlistRepository;
    final MusicCacheRepository musicRepository;

    @Override
    public final lyf execute(Object params) {
        return prepareUseCase((PlaylistRequest) params);
    }

    public PlaylistIdResolver(MainActivity activity) {
        CoreComponent coreComponent = activity.getAppComponent();
        this.playlistRepository = coreComponent.dataComponent.cacheStore;
        // The cache repository belongs to the session's user, fixed when this use case is
        // constructed.
        this.musicRepository = activity.getAppComponent().getClient(activity.userInfo.userId).getComponent(MusicCacheRepository.class);
    }

    /**
     * Follows the playlist (or its original one, when set) and marks it as followed
     * in the local database.
     *
     * @param request The playlist request information
     * @return Single emitting the followed playlist ID
     */
    public final lyf<String> prepareUseCase(PlaylistRequest request) {
        Playlist playlist = request.playlist;
        // The server follow targets originalPlaylistId when set, but the local update below is
        // still keyed by request.playlistId.
        String playlistIdToFollow = request.originalPlaylistId != null ? request.originalPlaylistId : request.playlistId;

        VkMusicApiClient vkMusicApiClient = playlistRepository;
        // Order: server follow, unwrap the result, store the followed flag locally, then update
        // the captured playlist if there is one. Each step passes the resolved id on.
        return vkMusicApiClient
                .request(new PlaylistFollowCall(vkMusicApiClient, playlistIdToFollow))
                .D(resolvedObserver -> vkMusicApiClient.withResult(resolvedObserver))
                .D(new PlaylistFollowMapper(this, request))
                .m(new PlaylistFollowAction(playlist));
    }
}
