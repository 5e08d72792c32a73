/*
 * Declares Retrofit search endpoints over tracks, artists, albums, playlists, users, groups, tags,
 * hints and trends. Each call sends pass_key plus its query text as URL parameters, and boxed
 * parameters left null are dropped from the URL. Most list searches page with offset and count.
 * The feed searches instead take count plus a ref value. The calls share no state and need no
 * particular order.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Its methods return one of two wrapper types, lyb or lyf, each holding a DataResponse.
 */
public interface SearchApi {
    /**
     * by_performer switches how the query is matched, and the captcha values are omitted while
     * null.
     */
    @GET("search/audio")
    lyb<DataResponse<TracksResponse>> searchAudio(@Query("pass_key") final String passKey, @Query("query") final String searchQuery, @Query("by_performer") final Boolean byPerformer, @Query("offset") final Integer offset, @Query("count") final Integer count, @Query("captcha_sig") final String captchaSig, @Query("captcha_key") final String captchaKey);

    /**
     * Takes only the token and returns blocks of albums, with no paging.
     */
    @GET("search/tagTrends")
    lyf<DataResponse<List<AlbumBlock>>>getTagTrends(@Query("pass_key") final String passKey);

    /**
     * tag_id selects the trend; note that count comes before offset in this signature, unlike the
     * search methods.
     */
    @GET("search/tagFeedAlbums")
    lyf<DataResponse<List<Album>>>getTagFeedAlbums(@Query("pass_key") final String passKey, @Query("tag_id") final String trendTag, @Query("count") final Integer numberOfAlbums, @Query("offset") final Integer offset);

    /**
     * Returns hint items for partial query text, unpaged.
     */
    @GET("search/hints")
    lyf<DataResponse<List<TextItem>>> getSearchHints(@Query("pass_key") final String passKey, @Query("query") final String query);

    /**
     * Search artists by query. Returns list of artist instances.
     */
    @GET("search/artists")
    lyf<DataResponse<List<Artist>>> searchArtists(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /**
     * Search albums by query. Returns list of album instances.
     */
    @GET("search/audioSearchAlbums")
    lyf<DataResponse<List<Album>>> searchAudioAlbums(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /**
     * Search playlists by query. Returns list of playlist instances.
     */
    @GET("search/audioSearchPlaylists")
    lyf<DataResponse<List<Playlist>>> searchAudioPlaylists(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("owner_id") final String ownerId, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /**
     * Pages with a ref value instead of an offset, and count limits how many posts are returned.
     */
    @GET("search/feed")
    lyf<DataResponse<ReferencedPosts>> getSearchFeed(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("count") final Integer count, @Query("ref") final String ref);


    /**
     * Takes only a count; the result is an ItemList of plain strings.
     */
    @GET("search/trends")
    lyb<DataResponse<ItemList<String>>> getSearchTrends(@Query("pass_key") final String passKey, @Query("count") final Integer count);

    /**
     * @param passKey    request token
     * @param queryModel query model
     * @return list of users
     */
    @GET("search/users")
    lyb<DataResponse<UserSubscriptions>> searchUsers(@Query("pass_key") final String passKey, @Query("query") final String queryModel, @Query("offset") final Integer offset, @Query("count") final Integer count, @Query("captcha_sig") final String captchaSig, @Query("captcha_key") final String captchaKey);

    /**
     * One query yields a ContentBundle, so no offset or count is sent.
     */
    @GET("search/composite")
    lyb<DataResponse<ContentBundle>> searchComposite(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("captcha_sig") final String captchaSig, @Query("captcha_key") final String captchaKey);

    /**
     * @param passKey request token
     * @param query   query string
     * @return list of tracks
     */
    @GET("search/useraudio")
    lyb<DataResponse<ItemList<Track>>> searchUserAudio(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /**
     * Same parameters and result type as searchUsers, at the groups path.
     */
    @GET("search/groups")
    lyb<DataResponse<UserSubscriptions>> searchGroups(@Query("pass_key") final String passKey, @Query("query") final String query, @Query("offset") final Integer offset, @Query("count") final Integer count, @Query("captcha_sig") final String captchaSig, @Query("captcha_key") final String captchaKey);

    /**
     * The tag is sent under the camel-case name tagTrendId, unlike tag_id in getTagFeedAlbums;
     * paging uses ref as in getSearchFeed.
     */
    @GET("search/tagsFeed")
    lyb<DataResponse<ReferencedPosts>> getTagsFeed(@Query("pass_key") final String passKey, @Query("tagTrendId") final String tagId, @Query("count") final Integer count, @Query("ref") final String ref);

}
