/*
 * Builds a group-API notes request from a String input, the fixed account, the count and the
 * query, and passes it through recoverFromErrors.
 */
package unnamed;

final class FetchByTitle implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final String query;

    @Override
    public final Object apply(Object o) {
        return service.recoverFromErrors(service.groupApi.getNotes((String) o, accountId, Integer.valueOf(pageSize), query));
    }

    FetchByTitle(VkMusicApiClient service, String accountId, String query) {
        this.service = service;
        this.accountId = accountId;
        // Every instance sends 20 here; the constructor takes no size.
        this.pageSize = 20;
        this.query = query;
    }
}
