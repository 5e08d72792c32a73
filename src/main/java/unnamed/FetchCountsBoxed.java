/*
 * Requests referenced artists for a String input, boxing both ints as Integer. The result goes
 * back without any error-mapping step.
 */
package unnamed;

final class FetchCountsBoxed implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;

    @Override
    public final Object apply(Object raw) {
        return service.artistApi.getReferencedArtists((String) raw, accountId, Integer.valueOf(pageSize), Integer.valueOf(pageIndex));
    }

    FetchCountsBoxed(VkMusicApiClient service, String accountId, int pageSize) {
        this.service = service;
        this.accountId = accountId;
        this.pageSize = pageSize;
        // The caller's int goes as the third argument and this fixed 40 as the fourth.
        this.pageIndex = 40;
    }
}
