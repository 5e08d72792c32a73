/*
 * Serves playlist pages from the offset that BasePageSource picks. Only MY playlists call
 * getCommunityMembers, with the id, offset and cache flag plus a PlaylistPageMapper for that
 * offset. Every other type gets an empty SizedCollection without calling the client.
 */
package unnamed;

import java.util.Collections;

public final class PlaylistPageSource extends BasePageSource {

    private final VkMusicApiClient pagingService;

    private final String playlistId;

    private final Playlist.PlaylistType playlistType;

    public PlaylistPageSource(final VkMusicApiClient pagingService, final boolean cached, final String playlistId, final Playlist.PlaylistType playlistType) {
        super(cached);
        this.pagingService = pagingService;
        this.playlistId = playlistId;
        this.playlistType = playlistType;
    }

    @Override
    protected final Observable<SizedCollection> loadPageFrom(final int from) {
        if (playlistType == Playlist.PlaylistType.MY) {
            return pagingService.getCommunityMembers(playlistId, from, useCache).w(new PlaylistPageMapper(from));
        } else {
            return Observable.df(new SizedCollection(Collections.emptyList()));
        }
    }

}
