package unnamed;

/**
 * Resolves each String input via feedApi.resolveEntry, with the account and playlist type fixed at
 * construction.
 */
final class ResolveCachedEntry implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final Playlist.PlaylistType entry;

    @Override
    public final Object apply(Object raw) {
        return service.playlistApi.resolveEntry((String) raw, accountId, entry);
    }

    ResolveCachedEntry(VkMusicApiClient service, String accountId, Playlist.PlaylistType entry) {
        this.service = service;
        this.accountId = accountId;
        this.entry = entry;
    }
}
