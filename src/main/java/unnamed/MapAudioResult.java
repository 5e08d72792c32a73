package unnamed;

public final class MapAudioResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        // Input must be a String; accountId is fixed per instance, and items pass through
        // applyErrorMapping.
        return service.userApi.fetchAudio((String) o, accountId)
                .a(item -> service.applyErrorMapping(item));
    }

    public MapAudioResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
