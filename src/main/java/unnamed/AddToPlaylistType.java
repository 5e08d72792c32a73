package unnamed;

/**
 * What was added to a playlist. value is the string sent to analytics and also what toString
 * returns.
 */
public enum AddToPlaylistType {
    Playlist("playlist"),
    Album("album"),
    Post("post"),
    Track("track");

    final String value;

    AddToPlaylistType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
