/*
 * Requests an artist's popular tracks for a String input, with 100, a caller-chosen index and a
 * flag, and runs the result through applyErrorMapping.
 */
package unnamed;

final class FetchPageWithFlag implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;
    private final boolean withCover;

    @Override
    public final Object apply(Object raw) {
        return service.applyErrorMapping(service.artistApi.getPopularTracks((String) raw, accountId, pageSize, pageIndex, withCover));
    }

    FetchPageWithFlag(VkMusicApiClient service, String accountId, int pageIndex, boolean withCover) {
        this.service = service;
        this.accountId = accountId;
        // Fixed at 100 for every instance; the index and flag come from the constructor.
        this.pageSize = 100;
        this.pageIndex = pageIndex;
        this.withCover = withCover;
    }
}
