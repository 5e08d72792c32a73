/*
 * Builds the network half of a subscription change. When call() runs, it picks a request function
 * by the subscribe flag and passes it to the owner's musicApi.requestCompletable with the
 * request's subscriptionId.
 */
package unnamed;

final class SubscriptionCallable implements Callable {
    private final boolean subscribe;
    private final SubscriptionChangeUseCase owner;
    private final SubscriptionChangeRequest request;

    @Override
    public final Object call() {
        boolean capturedSubscribe = this.subscribe;
        SubscriptionChangeRequest capturedRequest = this.request;
        // True (SUBSCRIBE) selects SearchLocalFunction and false selects SearchRemoteFunction;
        // both receive the same client and subscriptionId.
        if (capturedSubscribe) {
            VkMusicApiClient vkMusicApiClient = owner.musicApi;
            String subscriptionId = capturedRequest.subscriptionId;
            return vkMusicApiClient.requestCompletable(new SearchLocalFunction(vkMusicApiClient, subscriptionId));
        } else {
            VkMusicApiClient vkMusicApiClient = owner.musicApi;
            String subscriptionId = capturedRequest.subscriptionId;
            return vkMusicApiClient.requestCompletable(new SearchRemoteFunction(vkMusicApiClient, subscriptionId));
        }
    }

    SubscriptionCallable(SubscriptionChangeUseCase owner, boolean subscribe, SubscriptionChangeRequest request) {
        this.owner = owner;
        this.subscribe = subscribe;
        this.request = request;
    }
}
