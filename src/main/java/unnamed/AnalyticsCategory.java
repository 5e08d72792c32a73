/*
 * Lists the analytics event categories, each paired with the parameter keys that belong to it,
 * plus string constants for the keys and values used with them. toString turns a constant name
 * into a capitalised lower-case label.
 */
package unnamed;

import java.util.Locale;

public enum AnalyticsCategory {
	/**
	 * Each constructor argument becomes one entry of parameters, in the order given.
	 */
	AUTH("method", "result"),
	/**
	 * Constants with no arguments get an empty parameters array, not null, through the varargs
	 * constructor.
	 */
	GO_TO_SETTINGS,
	CHOOSE_PLAN("from"),
	PURCHASE("tariff_type"),
	RESTORE_PURCHASES("source"),
	LOG_OUT,
	BOOKMARKS("actions", "profile_link", "type_of_user"),
	FOLLOW("actions", "profile_link", "type_of_user"),
	SHARE("what_share", "link", "from"),
	NAV_BAR("tap"),
	OOPS("error"),
	//альбомы
	LATEST_ALBUMS("month", "id_position", "id_album"),
	POPULAR_ALBUMS("month", "id_position", "id_album"),
	//мои треки
	MY_MUSIC_ACTIONS("action"),
	/**
	 * Removing a constant shifts the ordinal of every later one.
	 */
	@Deprecated
	PLAY_TRACKS("method", "ads", "is_background"),
	PLAYING_ACTIONS("actions", "where"),
	CACHE_ACTIONS,
	PLAY_FROM,
	CACHE_FROM,
	MY_MUSIC_FROM,
	//плеер
	SHUFFLE("from"),
	//поиск
	SEARCH,
	//рекомендации
	RECOMMEND("what_ask"),
	//пользователи
	@Deprecated
	USERS_FROM_NETWORK("source", "scheme"),
	CANCEL_PAYMENT,
	MY_TARGET("type"),
	PLAYLIST("type", "actions"),
	PLAYLIST_FROM("type_of_user", "profile_link"),
	PLAYLIST_ACTIONS,

	PURCHASE_START,
	PURCHASE_CANCEL,
	PURCHASE_SUCCESS,
	PURCHASE_REGISTRATION_START("is_restore"),
	PURCHASE_REGISTRATION_COMPLETE("type", "is_restore", "description"),
	PURCHASE_CHECKOUT_ERROR("message", "description");

	/**
	 * Keys and values shared by several categories; some repeat keys listed above, such as
	 * profile_link, type_of_user and id_position.
	 */
	public static final String GLOBAL_PARAMETER_ID = "id";
	public static final String GLOBAL_PARAMETER_PROFILE_LINK = "profile_link";
	public static final String GLOBAL_PARAMETER_BLOCK = "block";
	public static final String GLOBAL_CANCEL = "cancel";
	public static final String GLOBAL_SUCCESS = "success";
	public static final String GLOBAL_FAILED = "failed";
	public static final String GLOBAL_RESULT_PARAMETER = "result";
	public static final String GLOBAL_POSITION_PARAMETER = "id_position";
	public static final String GLOBAL_TAP_PARAMETER = "tap";
	public static final String GLOBAL_ACTION_PARAMETER = "action";
	public static final String GLOBAL_ACTION_DELETE = "delete";
	public static final String GLOBAL_ACTION_ADD = "add";
	public static final String GLOBAL_TYPE_OF_USER_GROUP = "group";
	public static final String GLOBAL_TYPE_OF_USER_USER = "user";
	public static final String GLOBAL_PARAMETER_SCREEN = "screen";
	public static final String GLOBAL_POPUP = "popup";
	public static final String GLOBAL_PARAMETER_TYPE_OF_USER = "type_of_user";

	/**
	 * Value constants from here on are grouped by the category that prefixes their name, e.g.
	 * AUTH_METHOD_VK next to AUTH, whose keys include method.
	 */
	public static final String AUTH_METHOD_VK = "vk";
	public static final String AUTH_METHOD_OK = "ok";
	public static final String AUTH_METHOD_OTHERS = "others";

	public static final String CHOOSE_PLAN_FROM_SETTINGS = "settings";
	public static final String CHOOSE_PLAN_FROM_ALERT = "alert_no_tariff";
	public static final String PURCHASE_RESTORE_BY_USER = "by_user";
	public static final String PURCHASE_RESTORE_BY_APP = "by_app";

	public static final String NAV_BAR_TAP_MY_MUSIC = "my_music";
	public static final String NAV_BAR_TAP_SEARCH = "search";
	public static final String NAV_BAR_TAP_FEED = "feed";
	public static final String NAV_BAR_TAP_MAIN = "main";

	public static final String OOPS_ERROR_NO_NETWORK = "no_internet";
	public static final String OOPS_ERROR_NO_DATA = "no_data";
	public static final String OOPS_ERROR_SERVER = "error_server";

	/**
	 * Constant names and values differ here: PAUSE holds "stop", NEXT holds "forward" and PREV
	 * holds "back".
	 */
	public static final String PLAYING_ACTIONS_ACTION_PLAY = "play";
	public static final String PLAYING_ACTIONS_ACTION_PAUSE = "stop";
	public static final String PLAYING_ACTIONS_ACTION_NEXT = "forward";
	public static final String PLAYING_ACTIONS_ACTION_PREV = "back";
	public static final String PLAYING_ACTIONS_ACTION_REPEAT_TRACK = "repeat_track";
	public static final String PLAYING_ACTIONS_ACTION_REPEAT_TRACKLIST = "repeat_tracklist";
	public static final String PLAYING_ACTIONS_WHERE_MINI_PLAYER = "mini_player";
	public static final String PLAYING_ACTIONS_WHERE_FULL_PLAYER = "full_player";
	public static final String PLAYING_ACTIONS_WHERE_WIDGET = "widget";

	/**
	 * CACHE_ACTIONS declares no parameter keys, so these values are not tied to a key listed in
	 * the enum.
	 */
	public static final String CACHE_ACTIONS_ADD_ALL_PARAMETER = "add_all";
	public static final String CACHE_ACTIONS_DELETE_ALL_PARAMETER = "delete_all";
	public static final String CACHE_ACTIONS_DELETE_ALL_CANCEL = "cancel";
	public static final String CACHE_ACTIONS_DELETE_ALL_CLEAR = "clear";

	public static final String CACHE_FROM_RESULT_TARIFF_ERROR = "no_tariff";

	/**
	 * Keys and values for SEARCH, which also declares no parameter keys of its own.
	 */
	public static final String SEARCH_RESULT_PARAMETER = "result_search";
	public static final String SEARCH_USER_INPUT_PARAMETER = "string_search";
	public static final String SEARCH_HISTORY_PARAMETER = "history_search";
	public static final String SEARCH_POPULAR_PARAMETER = "popular_search";
	public static final String SEARCH_RESULT_NOTHING_FOUND = "no_results";
	public static final String SEARCH_RESULT_SOMETHING_FOUND = "results";

	public static final String RECOMMEND_SIMILAR = "similar_tracks";
	public static final String RECOMMEND_FEED = "recommend_tracks";

	public static final String MY_TARGET_TYPE_AUDIO = "audio";
	public static final String MY_TARGET_TYPE_CONTEXT = "context";

	public static final String SHARE_WHAT_PLAYLIST = "playlist";
	public static final String SHARE_WHAT_TRACK = "track";
	public static final String SHARE_WHAT_POST = "post";
	public static final String SHARE_WHAT_APP = "app";
	/**
	 * Holds the same string as SHARE_WHAT_APP; its name ties it to the SHARE link key instead of
	 * what_share.
	 */
	public static final String SHARE_LINK_APP = "app";

	public static final String FOLLOW_ACTION_UNFOLLOW = "unfollow";
	public static final String FOLLOW_ACTION_FOLLOW = "follow";

	/**
	 * PLAYLIST_ACTION_ADD and PLAYLIST_ACTION_DELETE equal GLOBAL_ACTION_ADD and
	 * GLOBAL_ACTION_DELETE, so either constant yields the same value.
	 */
	public static final String PLAYLIST_ACTION_ADD = "add";
	public static final String PLAYLIST_ACTION_DELETE = "delete";
	public static final String PLAYLIST_ACTION_RENAME = "rename";
	public static final String PLAYLIST_TYPE_ONLINE = "online";
	public static final String PLAYLIST_TYPE_CACHE = "cache";

	/**
	 * Public array shared by every reader, so writing into it changes the keys of that constant
	 * for the whole process.
	 */
	public final String[] parameters;

	/**
	 * Enum constructor: implicitly private and run once per constant when the class loads.
	 */
	AnalyticsCategory(String... parameters) {
		this.parameters = parameters;
	}

	@Override
	public final String toString() {
		// Locale.ENGLISH keeps case mapping stable on devices with other default locales, e.g. a
		// Turkish locale would map "I" to a dotless "ı".
		String name = super.toString().toLowerCase(Locale.ENGLISH);
		// Upper-cases only the first letter and keeps underscores: CHOOSE_PLAN becomes
		// "Choose_plan", LOG_OUT becomes "Log_out".
		return name.substring(0, 1).toUpperCase(Locale.ENGLISH) + name.substring(1);
	}
}
