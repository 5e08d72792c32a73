/*
 * Sends a playlist edit for a String input, with the account, playlist id, query, tracks, title
 * and an optional flag all fixed at construction.
 */
package unnamed;

import java.util.Collection;

final class SaveCollection implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;
    private final String query;
    /**
     * The collection is kept by reference, so changes made to it before apply are part of the
     * request.
     */
    private final Collection tracks;
    private final String title;
    private final boolean forceRefresh;

    @Override
    public final Object apply(Object raw) {
        // A false forceRefresh is sent as null, not Boolean.FALSE. A new JoinedList is built on
        // each call.
        return service.playlistApi.editPlaylist((String) raw, accountId, playlistId, query, new JoinedList(tracks), title, forceRefresh ? Boolean.valueOf(true) : null);
    }

    SaveCollection(VkMusicApiClient service, String accountId, String playlistId, String query,
                    Collection tracks, String title, boolean forceRefresh) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
        this.query = query;
        this.tracks = tracks;
        this.title = title;
        this.forceRefresh = forceRefresh;
    }
}
