/*
 * Runs a tariff lookup for a String input and the fixed account, and passes the result through
 * applyErrorMapping.
 */
package unnamed;

final class MapAccountResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        return service.applyErrorMapping(service.tariffApi.getMegafonTariff((String) o, accountId));
    }

    MapAccountResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
