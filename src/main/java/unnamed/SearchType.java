package unnamed;

public enum SearchType {
    MY_MUSIC(2131755343),
    ALL_MUSIC(2131755336),
    MY_PLAYLISTS(2131755344),
    ALBUMS(2131755335),
    GLOBAL_PLAYLISTS(2131755346),
    USERS(2131755337),
    ARTISTS(2131755187),
    GROUPS(2131755113),
    POSTS(2131755614);

    /**
     * String resource id used as the screen title by BaseSearchFragment.
     */
    public int name;
    SearchType(int name) {
        this.name = name;
    }
}
