package unnamed;

public enum ContentType {
    USERS(2131623962),
    GROUPS(2131623939),
    TRACKS(2131623961),
    FEED(2131623938),
    PLAYLISTS(2131623959),
    ALBUMS(2131623936),
    VOTES(2131623963),
    ARTISTS(2131623937),
    PROFILES(2131623960);

    /**
     * Resource id handed to CounterTextFormatter when counts of this type are formatted.
     */
    public final int plurals;

    ContentType(int plurals) {
        this.plurals = plurals;
    }

}
