/*
 * Requests the artist composite for a String input and runs the result through applyErrorMapping.
 */
package unnamed;

public final class FetchDefaultPage implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;

    @Override
    public final Object apply(Object raw) {
        return service.applyErrorMapping(service.artistApi.getArtistComposite((String) raw, accountId, pageSize, pageIndex));
    }

    public FetchDefaultPage(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
        // Both numbers are fixed: 0 goes as the third argument and 30 as the fourth, whatever the
        // caller wants.
        this.pageSize = 0;
        this.pageIndex = 30;
    }
}
