/*
 * Runs an artist search for a String input with the caller's int and a fixed 40. Errors pass
 * through unmapped.
 */
package unnamed;

final class FetchPageOffset implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;

    @Override
    public final Object apply(Object raw) {
        return service.searchApi.searchArtists((String) raw, accountId, pageSize, pageIndex);
    }

    FetchPageOffset(VkMusicApiClient service, String accountId, int pageSize) {
        this.service = service;
        this.accountId = accountId;
        this.pageSize = pageSize;
        // The constructor's int is the third argument, and this 40 is the fourth.
        this.pageIndex = 40;
    }
}
