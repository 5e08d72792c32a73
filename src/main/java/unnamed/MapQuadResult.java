package unnamed;

final class MapQuadResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;
    private final String query;

    @Override
    public final Object apply(Object o) {
        // Calls confirmTele2, not confirmMegafon. Arguments go as input, accountId, playlistId, query, and
        // items pass through applyErrorMapping.
        return service.applyErrorMapping(service.tariffApi.confirmTele2((String) o, accountId, playlistId, query));
    }

    MapQuadResult(VkMusicApiClient service, String accountId, String playlistId, String query) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
        this.query = query;
    }
}
