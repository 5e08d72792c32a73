/*
 * Sends a code through the tariff API with the input, accountId and playlistId in that order, and
 * runs the answer through applyErrorMapping.
 */
package unnamed;

final class MapFlaggedResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;

    @Override
    public final Object apply(Object o) {
        return service.applyErrorMapping(service.tariffApi.sendMegafonCode((String) o, accountId, playlistId));
    }

    MapFlaggedResult(VkMusicApiClient service, String accountId, String playlistId) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
    }
}
