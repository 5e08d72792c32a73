/*
 * Confirms a tariff code with four strings, passing them as the input, accountId, playlistId and
 * query, and maps the answer's errors through applyErrorMapping.
 */
package unnamed;

final class MapTripleResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;
    private final String query;

    @Override
    public final Object apply(Object o) {
        return service.applyErrorMapping(service.tariffApi.confirmMegafon((String) o, accountId, playlistId, query));
    }

    MapTripleResult(VkMusicApiClient service, String accountId, String playlistId, String query) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
        this.query = query;
    }
}
