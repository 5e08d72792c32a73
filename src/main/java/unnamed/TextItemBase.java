package unnamed;

/**
 * Text with an int id (the lyrics id of SavedLyric) that defaults to 0.
 */
public abstract class TextItemBase {
    String text;
    int lyricsId;
}
