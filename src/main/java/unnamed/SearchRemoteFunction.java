package unnamed;

/**
 * Unfollows one user (subscriptions/remove); the pass key comes from the stream.
 */
final class SearchRemoteFunction implements Function2<String, lxw> {
    private final VkMusicApiClient service;
    private final String userId;

    @Override
    public final lxw apply(final String passKey) {
        return service.friendsApi.removeSubscription(passKey, userId);
    }

    SearchRemoteFunction(final VkMusicApiClient service, final String userId) {
        this.service = service;
        this.userId = userId;
    }
}
