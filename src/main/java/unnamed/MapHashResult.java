package unnamed;

public final class MapHashResult implements Function2 {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        // Input must be the pass key String; the answer is unwrapped by applyErrorMapping.
        return service.applyErrorMapping(service.playlistApi.getMonthlyCompilation((String) o));
    }

    public MapHashResult(VkMusicApiClient service) {
        this.service = service;
    }
}
