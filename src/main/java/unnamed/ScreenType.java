/*
 * Names app screens, ending with UNKNOWN; toString gives the same capitalised lower-case label as
 * AnalyticsCategory.
 */
package unnamed;

import java.util.Locale;

public enum ScreenType {
	/**
	 * Ordinals follow declaration order, so inserting a constant shifts all later ones.
	 */
	MAIN,
	FEED,
	SEARCH_POPULAR,
	SEARCH_HISTORY,
	SEARCH_RESULT,
	SEARCH_RESULT_USER_TRACKS,
	SEARCH_RESULT_ALL_TRACKS,
	SEARCH_RESULT_USERS,
	SEARCH_RESULT_GROUPS,
	MY_MUSIC_ONLINE,
	MY_MUSIC_ONLINE_SEARCH_RESULT,
	MY_MUSIC_CACHE,
	MY_MUSIC_CACHE_SEARCH_RESULT,
	MY_MUSIC_WALL,
	LATEST_ALBUMS,
	ALBUM,
	POPULAR_TRACKS,
	RECOMMEND_TRACKS,
	SIMILIAR_TRACKS,
	EDITORIAL_TRACKLIST,
	BOOKMARKS,
	PLAYER_FULL_SCREEN,
	GO_TO_SETTINGS,
	CHOOSE_PLAN,
	FOLLOW_FRIENDS,
	FOLLOW_GROUPS,
	FRIEND_MUSIC,
	FRIEND_WALL,
	PLAYLIST,
	ARTIST,
	ARTIST_SINGLES,
	RECENTLY_TRACKS,
	ARTIST_POPULAR_TRACKS,
	SPECIAL_COMPILIATIONS,
	SPECIAL_ARTISTS,
	SPECIAL_ALBUM,
	GENRES_FEED,
	GENRES_NEW,
	POPULAR_ALBUMS,
	GENRE,
	UNKNOWN;

	@Override
	public final String toString() {
		// Locale.ENGLISH keeps the result independent of the device locale.
		String name = super.toString().toLowerCase(Locale.ENGLISH);
		// Underscores stay: SEARCH_RESULT_USERS becomes "Search_result_users", ALBUM becomes
		// "Album".
		return name.substring(0, 1).toUpperCase(Locale.ENGLISH) + name.substring(1);
	}
}
