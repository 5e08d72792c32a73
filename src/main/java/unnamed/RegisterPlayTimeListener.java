package unnamed;

/**
 * Transforms a Single by calling m with a ReportPlayTime, which saves the time under
 * syncPlaylistsTimeKey.
 */
final class RegisterPlayTimeListener implements Single.Transformer {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        return ((Single) o).m(new ReportPlayTime(service));
    }

    RegisterPlayTimeListener(VkMusicApiClient service) {
        this.service = service;
    }
}
