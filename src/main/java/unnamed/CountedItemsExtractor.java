/*
 * Stateless shared function that takes a CountedItems and returns its getItems() list;
 * ProfileSearchSource uses it on network results.
 */
package unnamed;

final class CountedItemsExtractor<T, R> implements lyx<T, R> {
    public static final CountedItemsExtractor INSTANCE = new CountedItemsExtractor<>();

    CountedItemsExtractor() {
    }

    @Override
    public final Object bJ(Object o) {
        CountedItems countedItems = (CountedItems) o;
        lel.h(countedItems, "it");
        return countedItems.getItems();
    }
}
