/*
 * Screen identifiers for analytics; many match EventName constants, while the friend and
 * follow_group entries, full_player and mini_player appear only here.
 */
package unnamed;

public enum ScreenName {

    main_new_releases,
    main_popular,
    main_recommendations,

    popular_tracks,
    recommend_tracks,
    similiar_tracks,
    feed,
    global_search,

    my_music_search,
    my_music_online_list,
    my_music_cache_list,
    my_music_wall,

    friend_music,
    friend_wall,

    follow_group_music,
    follow_group_wall,

    bookmarks,
    album,
    compiliations_tracklist,

    playlist,

    full_player,
    mini_player,

    unknown
}
