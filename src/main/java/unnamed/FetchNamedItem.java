/*
 * Requests one special entry for a String input and the fixed account, and runs the result through
 * applyErrorMapping.
 */
package unnamed;

final class FetchNamedItem implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        return service.applyErrorMapping(service.specialApi.getSpecial((String) o, accountId));
    }

    FetchNamedItem(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
