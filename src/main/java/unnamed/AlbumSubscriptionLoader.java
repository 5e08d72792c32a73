package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Follows or unfollows an album on the server (music/albumFollow, music/albumUnFollow), then
 * records the new state in the user's music cache (MusicCacheRepository.updateSubscriptionState).
 */
public final class AlbumSubscriptionLoader extends UseCase<SubscriptionChangeRequest> {
    private final VkMusicApiClient apiClient;
    private final MusicCacheRepository musicRepository;

    public AlbumSubscriptionLoader(MainActivity activity) {
        this.apiClient = activity.getAppComponent().dataComponent.cacheStore;
        // The cache repository belongs to the session's user, as in PlaylistIdResolver.
        this.musicRepository = activity.getAppComponent().getClient(activity.userInfo.userId).getComponent(MusicCacheRepository.class);
    }

    /**
     * SUBSCRIBE follows the album and stores the followed id the server answers; any other type
     * unfollows it and clears the followed id.
     */
    public final lxw request(SubscriptionChangeRequest request) {
        final String albumId = request.subscriptionId;
        if (request.subscriptionType == SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE) {
            return apiClient.<String>request((lyx) passKey -> apiClient.applyErrorMapping(apiClient.albumApi.followAlbum((String) passKey, albumId)))
                .F(followedId -> musicRepository.updateSubscriptionState(albumId, followedId, true));
        }
        return lxw.e(apiClient.request((lyx) passKey -> apiClient.applyErrorMapping(apiClient.albumApi.unfollowAlbum((String) passKey, albumId))))
            .g(musicRepository.updateSubscriptionState(albumId, null, false));
    }
}
