package unnamed;

/**
 * Transforms a Single by calling m with a ReportUsageSeconds, which saves the time under
 * trackIdsTimeKey.
 */
final class RegisterSyncListener implements Single.Transformer {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        return ((Single) o).m(new ReportUsageSeconds(service));
    }

    RegisterSyncListener(VkMusicApiClient service) {
        this.service = service;
    }
}
