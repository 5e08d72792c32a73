/*
 * Search categories, each mapped to the string resource used as its screen title; the base search
 * screen uses that title for every type except groups.
 */
package unnamed;

public enum SearchType {
    MY_MUSIC(R.string.search_my_music),
    ALL_MUSIC(R.string.search_all_music),
    MY_PLAYLISTS(R.string.search_my_playlists),
    ALBUMS(R.string.albums_search_title),
    GLOBAL_PLAYLISTS(R.string.search_global_playlists),
    USERS(R.string.search_users),
    ARTISTS(R.string.artists_search_title),
    GROUPS(R.string.groups_title),
    POSTS(R.string.posts_title);

    public int name;
    SearchType(int name) {
        this.name = name;
    }
}
