package unnamed;

public final class MapHashResult implements Function2 {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        // Input must be a String; each result item is passed to applyErrorMapping.
        return service.playlistApi.fetchByHash((String) o)
                .a(item -> service.applyErrorMapping(item));
    }

    public MapHashResult(VkMusicApiClient service) {
        this.service = service;
    }
}
