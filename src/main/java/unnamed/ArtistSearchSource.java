/*
 * Supplies the artist search request to BaseArtistSource, which handles the caching, paging and
 * fallback around it.
 */
package unnamed;

import java.util.List;

public final class ArtistSearchSource extends BaseArtistSource {
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;

    public ArtistSearchSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        super(musicCacheRepository, vkMusicApiClient);
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    protected final lyf<List<Artist>> fetchArtists(ArtistParams artistParams) {
        // Only the query text and offset are sent; the cache flag and UUID stay in loadArtists.
        return this.vkApi.searchArtists(artistParams.searchQueryOrId, artistParams.offset);
    }
}
