/*
 * Singleton function that returns the items of its input, cast unchecked to ItemList<Track>.
 */
package unnamed;

public final class ItemsOfPageExtractor implements Function2 {
    public static final Function2 INSTANCE = new ItemsOfPageExtractor();

    private ItemsOfPageExtractor() { }

    @Override
    public Object apply(final Object o1) {
        return ((ItemList<Track>) o1).items;
    }
}
