/*
 * Requests a category's playlists for a String input and the fixed accountId, then applies akV and
 * a with an applyErrorMapping lambda.
 */
package unnamed;

public final class MapQueryResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        return service.categoryApi.getCategoryPlaylists((String) o, accountId).akV()
                .a(item -> service.applyErrorMapping(item));
    }

    public MapQueryResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
