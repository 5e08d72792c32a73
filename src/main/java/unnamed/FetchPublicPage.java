/*
 * Requests an artist's singles for a String input, calls akV on that result, then calls a with a
 * lambda that passes its argument through applyErrorMapping.
 */
package unnamed;

public final class FetchPublicPage implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final int pageSize;
    private final int pageIndex;
    private final boolean withCover;

    @Override
    public final Object apply(Object raw) {
        return service.artistApi.getArtistSingles((String) raw, accountId, pageSize, pageIndex, withCover).akV()
                .a(item -> service.applyErrorMapping(item));
    }

    public FetchPublicPage(VkMusicApiClient service, String accountId, int pageIndex) {
        this.service = service;
        this.accountId = accountId;
        this.pageSize = 100;
        this.pageIndex = pageIndex;
        // The flag is always false here; the constructor takes no flag, unlike the popular-tracks
        // and album fetchers.
        this.withCover = false;
    }
}
