/*
 * Requests recent tracks for a String input and two ints, with no account argument, and runs the
 * result through applyErrorMapping.
 */
package unnamed;

final class FetchRangePage implements Function2 {
    private final VkMusicApiClient service;
    private final int startIndex;
    private final int pageSize;

    @Override
    public final Object apply(Object raw) {
        return service.applyErrorMapping(service.albumApi.getRecentTracks((String) raw, startIndex, pageSize));
    }

    FetchRangePage(VkMusicApiClient service, int startIndex, int pageSize) {
        this.service = service;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }
}
