package unnamed;

/**
 * A row of a menu list shown by ProfileItemsAdapter (title, text, action text, screen and track
 * status rows); each row class has its own view type.
 */
public interface OptionItem {
}
