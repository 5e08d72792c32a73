/*
 * Supplies the popular-artists request to BaseArtistSource, which handles the caching, paging and
 * fallback around it.
 */
package unnamed;

import java.util.List;

public final class ArtistPopularSource extends BaseArtistSource {
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;

    public ArtistPopularSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        super(musicCacheRepository, vkMusicApiClient);
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    protected final lyf<List<Artist>> fetchArtists(ArtistParams artistParams) {
        // Only the query or id and the offset reach the client; loadArtists handles fromCache and
        // cacheUuid.
        return this.vkApi.getPopularArtists(artistParams.searchQueryOrId, artistParams.offset);
    }
}
