package unnamed;

/**
 * Follows one user (subscriptions/add); the pass key comes from the stream.
 */
final class SearchLocalFunction implements Function2<String, lxw> {
    private final VkMusicApiClient service;
    private final String userId;

    @Override
    public final lxw apply(final String passKey) {
        return service.friendsApi.addSubscription(passKey, userId);
    }

    SearchLocalFunction(final VkMusicApiClient service, final String userId) {
        this.service = service;
        this.userId = userId;
    }
}
