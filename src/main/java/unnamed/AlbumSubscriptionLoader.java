package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Follows or unfollows an album on the server (music/albumFollow, music/albumUnFollow).
 */
public final class AlbumSubscriptionLoader extends UseCase<SubscriptionRequest2> {
    private final VkMusicApiClient apiClient;

    public AlbumSubscriptionLoader(MainActivity activity) {
        this.apiClient = activity.getAppComponent().dataComponent.cacheStore;
    }

    /**
     * SUBSCRIBE follows the album; any other type unfollows it. The answers' payloads are dropped.
     */
    public final lxw request(SubscriptionRequest2 request) {
        final String albumId = request.subscriptionId;
        if (request.subscriptionType == SubscriptionRequest2.SubscriptionType.SUBSCRIBE) {
            return lxw.e(apiClient.request((lyx) passKey -> apiClient.albumApi.followAlbum((String) passKey, albumId)));
        }
        return lxw.e(apiClient.request((lyx) passKey -> apiClient.albumApi.unfollowAlbum((String) passKey, albumId)));
    }
}
