package unnamed;

import java.util.List;

/**
 * Every request passes pass_key first. Captcha fields appear only on some calls.
 */
public interface SearchApi {
    /**
     * by_performer narrows the query. A captcha pair can be resent with the same query and paging.
     */
    @lqo(Vn = "search/audio")
    lyb<DataResponse<TracksResponse>> searchAudio(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String searchQuery, @lrc(Vn = "by_performer") final Boolean byPerformer, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count, @lrc(Vn = "captcha_sig") final String captchaSig, @lrc(Vn = "captcha_key") final String captchaKey);

    /**
     * Needs only pass_key. The result is a list of AlbumBlock.
     */
    @lqo(Vn = "search/tagTrends")
    lyf<DataResponse<List<AlbumBlock>>>getTagTrends(@lrc(Vn = "pass_key") final String passKey);

    /**
     * count comes before offset in this signature, the reverse of the other search calls, so
     * positional arguments must follow this order.
     */
    @lqo(Vn = "search/tagFeedAlbums")
    lyf<DataResponse<List<Album>>>getTagFeedAlbums(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "tag_id") final String trendTag, @lrc(Vn = "count") final Integer numberOfAlbums, @lrc(Vn = "offset") final Integer offset);

    /**
     * Sends the raw query text with no paging.
     */
    @lqo(Vn = "search/hints")
    lyf<DataResponse<List<TextItem>>> getSearchHints(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query);

    /**
     * Search artists by query. Returns list of artist instances.
     */
    @lqo(Vn = "search/artists")
    lyf<DataResponse<List<Artist>>> searchArtists(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

    /**
     * Search albums by query. Returns list of album instances.
     */
    @lqo(Vn = "search/audioSearchAlbums")
    lyf<DataResponse<List<Album>>> searchAudioAlbums(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

    /**
     * Search playlists by query. Returns list of playlist instances.
     */
    @lqo(Vn = "search/audioSearchPlaylists")
    lyf<DataResponse<List<Playlist>>> searchAudioPlaylists(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "owner_id") final String ownerId, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

    /**
     * Paged by count and ref instead of offset. ref is forwarded unchanged.
     */
    @lqo(Vn = "search/feed")
    lyf<DataResponse<ReferencedPosts>> getSearchFeed(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "count") final Integer count, @lrc(Vn = "ref") final String ref);


    /**
     * Only a count limits the result, which is a String ItemList.
     */
    @lqo(Vn = "search/trends")
    lyb<DataResponse<ItemList<String>>> getSearchTrends(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "count") final Integer count);

    /**
     * @param passKey    request token
     * @param queryModel query model
     * @return list of users
     */
    @lqo(Vn = "search/users")
    lyb<DataResponse<UserSubscriptions>> searchUsers(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String queryModel, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count, @lrc(Vn = "captcha_sig") final String captchaSig, @lrc(Vn = "captcha_key") final String captchaKey);

    /**
     * A single query with captcha fields and no paging. The result is one ContentBundle.
     */
    @lqo(Vn = "search/composite")
    lyb<DataResponse<ContentBundle>> searchComposite(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "captcha_sig") final String captchaSig, @lrc(Vn = "captcha_key") final String captchaKey);

    /**
     * @param passKey request token
     * @param query   query string
     * @return list of tracks
     */
    @lqo(Vn = "search/useraudio")
    lyb<DataResponse<ItemList<Track>>> searchUserAudio(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

    /**
     * Same shape as searchUsers, including the captcha pair and the UserSubscriptions result.
     */
    @lqo(Vn = "search/groups")
    lyb<DataResponse<UserSubscriptions>> searchGroups(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "query") final String query, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count, @lrc(Vn = "captcha_sig") final String captchaSig, @lrc(Vn = "captcha_key") final String captchaKey);

    /**
     * The Java name tagId binds to the query name tagTrendId, which is camel case unlike the other
     * names.
     */
    @lqo(Vn = "search/tagsFeed")
    lyb<DataResponse<ReferencedPosts>> getTagsFeed(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "tagTrendId") final String tagId, @lrc(Vn = "count") final Integer count, @lrc(Vn = "ref") final String ref);

}
