/*
 * Acts as a two-argument function that builds an album request from its first argument only. The
 * second argument is ignored.
 */
package unnamed;

public final class FetchPagedFlagCombiner implements BiFunction {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;
    private final boolean withCover;

    @Override
    public final Object apply(Object raw1, Object raw2) {
        // The ints and the flag are boxed to Integer and Boolean, and the request goes through
        // recoverFromErrors, not applyErrorMapping.
        return service.recoverFromErrors(service.albumApi.getAlbum((String) raw1, accountId, Integer.valueOf(pageSize), Integer.valueOf(pageIndex), Boolean.valueOf(withCover)));
    }

    public FetchPagedFlagCombiner(VkMusicApiClient service, String accountId, int pageIndex, boolean withCover) {
        this.service = service;
        this.accountId = accountId;
        this.pageSize = 100;
        this.pageIndex = pageIndex;
        this.withCover = withCover;
    }
}
