/*
 * Sends a subscription-cancel request through the tariff API, with the String input as the first
 * argument and the fixed accountId as the second, and returns the result of akV.
 */
package unnamed;

public final class AwaitFirstResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        return service.tariffApi.cancelSubscription((String) o, accountId).akV();
    }

    public AwaitFirstResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
