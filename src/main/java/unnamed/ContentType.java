/*
 * Content kinds, each mapped to the plural string resource used to format its count, such as the
 * album count in an album list footer.
 */
package unnamed;

public enum ContentType {
    USERS(R.plurals.count_users),
    GROUPS(R.plurals.count_groups),
    TRACKS(R.plurals.count_tracks),
    FEED(R.plurals.count_feed_posts),
    PLAYLISTS(R.plurals.count_playlists),
    ALBUMS(R.plurals.count_albums),
    VOTES(R.plurals.count_votes),
    ARTISTS(R.plurals.count_artists),
    PROFILES(R.plurals.count_profiles);

    public final int plurals;

    ContentType(int plurals) {
        this.plurals = plurals;
    }

}
