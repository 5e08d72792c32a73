package unnamed;

/**
 * Stateless, so one shared INSTANCE serves every call. It keeps only the items of a CountedItems.
 */
final class ItemsExtractor<T, R> implements lyx<T, R> {
    public static final ItemsExtractor INSTANCE = new ItemsExtractor<>();

    ItemsExtractor() {
    }

    @Override
    public final Object bJ(Object o) {
        CountedItems countedItems = (CountedItems) o;
        lel.h(countedItems, "it");
        return countedItems.getItems();
    }
}
