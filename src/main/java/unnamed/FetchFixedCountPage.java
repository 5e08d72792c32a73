/*
 * Requests special albums for a String input and runs the result through applyErrorMapping.
 */
package unnamed;

final class FetchFixedCountPage implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;

    @Override
    public final Object apply(Object raw) {
        return service.applyErrorMapping(service.specialApi.getSpecialAlbums((String) raw, accountId, pageSize, pageIndex));
    }

    FetchFixedCountPage(VkMusicApiClient service, String accountId, int pageIndex) {
        this.service = service;
        this.accountId = accountId;
        // The count is fixed at 10; only the fourth argument, pageIndex, comes from the caller.
        this.pageSize = 10;
        this.pageIndex = pageIndex;
    }
}
