/*
 * Runs the other tariff lookup for a String input and the fixed account, and maps its errors with
 * applyErrorMapping.
 */
package unnamed;

final class MapAlbumResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        return service.applyErrorMapping(service.tariffApi.getTele2Tariff((String) o, accountId));
    }

    MapAlbumResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
