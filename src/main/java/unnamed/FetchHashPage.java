/*
 * Requests special artists for a String input with a fixed 40 and a caller-chosen index. No error
 * mapping is applied.
 */
package unnamed;

final class FetchHashPage implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;

    @Override
    public final Object apply(Object raw) {
        return service.specialApi.getSpecialArtists((String) raw, accountId, pageSize, pageIndex);
    }

    FetchHashPage(VkMusicApiClient service, String accountId, int pageIndex) {
        this.service = service;
        this.accountId = accountId;
        // The third argument is always 40; the constructor's int lands in the fourth.
        this.pageSize = 40;
        this.pageIndex = pageIndex;
    }
}
