/*
 * Builds a group-API notes request with a null account, the count 20 and the stored playlistId,
 * and passes it through recoverFromErrors.
 */
package unnamed;

final class FetchStartPage implements Function2 {
    private final VkMusicApiClient service;
    private final int startIndex;
    private final String playlistId;

    @Override
    public final Object apply(Object raw) {
        return service.recoverFromErrors(service.groupApi.getNotes((String) raw, null, Integer.valueOf(startIndex), playlistId));
    }

    FetchStartPage(VkMusicApiClient service, String playlistId) {
        this.service = service;
        this.startIndex = 20;
        this.playlistId = playlistId;
    }
}
