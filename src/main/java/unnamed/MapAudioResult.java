package unnamed;

public final class MapAudioResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        // Input is the pass key; accountId holds the id of the track removed from the playback
        // history. VkMusicApiClient.execute maps the answer's errors.
        return service.albumApi.removeFromPlaybackHistory((String) o, accountId);
    }

    public MapAudioResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
