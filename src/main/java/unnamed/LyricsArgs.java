package unnamed;

/**
 * State of the lyrics screen: the track, the id of its lyrics, and the title and artist shown
 * above them.
 */
public final class LyricsArgs extends ScreenArgs {

    public final String trackId;
    public final int lyricsId;
    public final String title;
    public final String artist;

    public LyricsArgs(final String trackId, final int lyricsId, final String title, final String artist) {
        this.trackId = trackId;
        this.lyricsId = lyricsId;
        this.title = title;
        this.artist = artist;
    }
}
