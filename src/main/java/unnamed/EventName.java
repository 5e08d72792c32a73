/*
 * Enumerates the screens and blocks an analytics event can be tied to, grouped by area: main page,
 * genre page, tracks and feeds, search, own music, other users and groups, bookmarks, albums and
 * playlists, artist page, genres and special pages, ending with unknown. Every constant except the
 * two deprecated ones carries an AnalyticsName annotation whose string is identical to the
 * constant's own name.
 */
package unnamed;

public enum EventName {

    /**
     * Reordering constants changes their ordinal() values but not these annotation strings, which
     * stay tied to each constant.
     */
    @AnalyticsName("main_promo_block") main_promo_block,
    @AnalyticsName("main_new_releases") main_new_releases,
    @AnalyticsName("main_popular_albums") main_popular_albums,
    @AnalyticsName("main_compiliations") main_compiliations,
    @AnalyticsName("main_recommendations") main_recommendations,
    @AnalyticsName("main_popular") main_popular,

    @AnalyticsName("genre_page_new_releases") genre_page_new_releases,
    @AnalyticsName("genre_page_popular_albums") genre_page_popular_albums,
    @AnalyticsName("genre_page_compiliations") genre_page_compiliations,
    @AnalyticsName("genre_page_promo_block") genre_page_promo_block,

    /**
     * Unlike its neighbours this constant has no AnalyticsName annotation, so a lookup of that
     * annotation on it finds nothing.
     */
    @Deprecated main_editiorial_recommends,
    @AnalyticsName("new_releases") new_releases,
    /**
     * Like main_editiorial_recommends, deprecated and without an AnalyticsName value.
     */
    @Deprecated editorial_recommends,

    @AnalyticsName("popular_tracks") popular_tracks,
    @AnalyticsName("recommend_tracks") recommend_tracks,
    @AnalyticsName("recommend_tracks_from_feed") recommend_tracks_from_feed,

    @AnalyticsName("feed") feed,
    @AnalyticsName("feed_promo") feed_promo,
    @AnalyticsName("feed_recommendations") feed_recommendations,

    @AnalyticsName("similiar_tracks") similiar_tracks,
    @AnalyticsName("global_search") global_search,
    @AnalyticsName("publications") publications,

    @AnalyticsName("my_music_search") my_music_search,
    @AnalyticsName("my_music_online_list") my_music_online_list,
    @AnalyticsName("my_music_online_playlist") my_music_online_playlist,
    @AnalyticsName("my_music_cache_list") my_music_cache_list,
    @AnalyticsName("my_music_cache_playlist") my_music_cache_playlist,
    @AnalyticsName("my_music_wall") my_music_wall,

    @AnalyticsName("user_music") user_music,
    @AnalyticsName("user_wall") user_wall,

    @AnalyticsName("group_music") group_music,
    @AnalyticsName("group_wall") group_wall,

    @AnalyticsName("bookmarks") bookmarks,
    @AnalyticsName("album") album,
    @AnalyticsName("compiliations_tracklist") compiliations_tracklist,

    @AnalyticsName("playlist") playlist,

    @AnalyticsName("artist_promo") artist_promo,
    @AnalyticsName("artist_last_releases") artist_last_releases,
    @AnalyticsName("artist_popular") artist_popular,
    @AnalyticsName("artist_singles") artist_singles,
    @AnalyticsName("recently_tracks") recently_tracks,
    @AnalyticsName("artist_albums") artist_albums,
    @AnalyticsName("artist_compilations") artist_compilations,
    @AnalyticsName("artist_similar_artists") artist_similar_artists,

    @AnalyticsName("genres_new") genres_new,
    @AnalyticsName("genres_feed") genres_feed,

    @AnalyticsName("special_album") special_album,
    @AnalyticsName("special_compiliations") special_compiliations,
    @AnalyticsName("special_artists") special_artists,

    @AnalyticsName("unknown") unknown
}
