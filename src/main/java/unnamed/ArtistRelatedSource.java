/*
 * Supplies the related-artists request to BaseArtistSource, which handles the caching, paging and
 * fallback around it.
 */
package unnamed;

import java.util.List;

public final class ArtistRelatedSource extends BaseArtistSource {
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;

    public ArtistRelatedSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        super(musicCacheRepository, vkMusicApiClient);
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    protected final lyf<List<Artist>> fetchArtists(ArtistParams artistParams) {
        // The query or id acts as the artist to relate to; paging uses the offset that loadArtists
        // advances by 40.
        return this.vkApi.getRelatedArtists(artistParams.searchQueryOrId, artistParams.offset);
    }
}
