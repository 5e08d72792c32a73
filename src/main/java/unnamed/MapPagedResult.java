/*
 * Requests an artist's other albums for a String input and runs the result through
 * applyErrorMapping.
 */
package unnamed;

final class MapPagedResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;

    @Override
    public final Object apply(Object raw) {
        return service.applyErrorMapping(service.albumApi.getArtistOtherAlbums((String) raw, accountId, pageSize, pageIndex));
    }

    MapPagedResult(VkMusicApiClient service, String accountId, int pageIndex) {
        this.service = service;
        this.accountId = accountId;
        // Only the index comes from the caller; the count is fixed at 10.
        this.pageSize = 10;
        this.pageIndex = pageIndex;
    }
}
