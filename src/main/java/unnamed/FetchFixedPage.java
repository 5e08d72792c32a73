/*
 * Requests special playlists for a String input and maps its errors with applyErrorMapping.
 */
package unnamed;

final class FetchFixedPage implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;

    @Override
    public final Object apply(Object raw) {
        // The literal 200 goes as the third argument; the stored pageSize goes fourth.
        return service.applyErrorMapping(service.specialApi.getSpecialPlaylists((String) raw, accountId, 200, pageSize));
    }

    FetchFixedPage(VkMusicApiClient service, String accountId, int pageSize) {
        this.service = service;
        this.accountId = accountId;
        this.pageSize = pageSize;
    }
}
