package unnamed;

/**
 * Text with an int layout type that defaults to 0.
 */
public abstract class TextItemBase {
    String text;
    int layoutType;
}
