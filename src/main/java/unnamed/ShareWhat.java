package unnamed;

/**
 * What was shared; ShareEvent sends toString() as the event's what_share.
 */
public enum ShareWhat {
    Track(AnalyticsCategory.SHARE_WHAT_TRACK),
    Playlist(AnalyticsCategory.SHARE_WHAT_PLAYLIST),
    Album("album"),
    Post(AnalyticsCategory.SHARE_WHAT_POST),
    App(AnalyticsCategory.SHARE_WHAT_APP);

    private final String value;

    ShareWhat(final String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
