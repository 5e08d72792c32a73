package unnamed;

final class MapQuadResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;
    private final String query;

    @Override
    public final Object apply(Object o) {
        // Calls uploadApi, not searchApi. Arguments go as input, accountId, playlistId, query, and
        // items pass through applyErrorMapping.
        return service.uploadApi.upload((String) o, accountId, playlistId, query)
                .a(item -> service.applyErrorMapping(item));
    }

    MapQuadResult(VkMusicApiClient service, String accountId, String playlistId, String query) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
        this.query = query;
    }
}
