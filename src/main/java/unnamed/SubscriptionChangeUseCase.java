/*
 * Changes whether the current user subscribes to a profile. The request type becomes a boolean,
 * SubscriptionCallable builds the network call, and two database steps are built for the same ID:
 * writing Profile.FOLLOWED and running SubscriptionUpdater. The three are joined in the sequence
 * network call, followed flag, subscription update, and the result is returned.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class SubscriptionChangeUseCase extends UseCase<SubscriptionChangeRequest> {
    private final MusicCacheRepository musicRepository;
    final VkMusicApiClient musicApi;

    public SubscriptionChangeUseCase(MainActivity activity) {
        CoreComponent coreComponent = activity.getAppComponent();
        musicApi = coreComponent.dataComponent.cacheStore;
        // Taken from the client for activity.userInfo.userId, so both database steps use that
        // user's repository and scheduler.
        musicRepository = activity.getAppComponent().getClient(activity.userInfo.userId).getComponent(MusicCacheRepository.class);
    }

    public final lxw prepareUseCase(SubscriptionChangeRequest request) {
        // Any type other than SUBSCRIBE, meaning UNSUBSCRIBE, gives false; the API call and both
        // database writes all receive this one flag.
        boolean subscribe = request.subscriptionType == SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE;
        
        // First, update the subscription in the API/network
        lxw apiUpdate = lxw.a(new SubscriptionCallable(this, subscribe, request));

        // Then update the followed flag of the profile in the local database
        MusicCacheRepository musicCacheRepository = musicRepository;
        String subscriptionId = request.subscriptionId;
        // Writes the subscribe flag into FOLLOWED, filtered by Profile.ID against subscriptionId;
        // both scheduler calls pass the repository's scheduler.
        lxw updateDbFollowed = lxw.e(
                lyf.h((kyd) musicCacheRepository.database.S(Profile.class)
                        .a(Profile.FOLLOWED, subscribe)
                        .d(Profile.ID.cx(subscriptionId))
                        .get())
        ).c(musicCacheRepository.scheduler).b(musicCacheRepository.scheduler);

        lxw apiUpdateWithDb = apiUpdate.g(updateDbFollowed);

        // Then run the subscription update on the database
        MusicCacheRepository musicCacheRepository2 = musicRepository;
        String subscriptionId2 = request.subscriptionId;
        lxw updateDbSubscription = lxw.e(
                musicCacheRepository2.database.c(new SubscriptionUpdater(musicCacheRepository2, subscriptionId2, subscribe))
        ).c(musicCacheRepository2.scheduler).b(musicCacheRepository2.scheduler);

        return apiUpdateWithDb.g(updateDbSubscription);
    }
}
