/*
 * Requests an artist's albums for a String input, with two fixed strings, a shuffle flag and two
 * ints, and maps errors with applyErrorMapping.
 */
package unnamed;

final class MapFlagsPageResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;
    private final boolean shuffle;
    private final int offset;
    private final int limit;

    @Override
    public final Object apply(Object raw) {
        // The flag is sent as 1 or 0.
        return service.applyErrorMapping(service.albumApi.getArtistAlbums((String) raw, accountId, playlistId, shuffle ? 1 : 0, offset, limit));
    }

    /**
     * All six values are stored as given, with no range check on offset or limit.
     */
    MapFlagsPageResult(VkMusicApiClient service, String accountId, String playlistId, boolean shuffle, int offset, int limit) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
        this.shuffle = shuffle;
        this.offset = offset;
        this.limit = limit;
    }
}
