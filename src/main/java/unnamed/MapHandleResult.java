/*
 * Requests playlist categories for a String input, calls akV, then calls a with a lambda that
 * applies applyErrorMapping.
 */
package unnamed;

public final class MapHandleResult implements Function2 {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        return service.categoryApi.getPlaylistCategories((String) o).akV()
                .a(item -> service.applyErrorMapping(item));
    }

    public MapHandleResult(VkMusicApiClient service) {
        this.service = service;
    }
}
