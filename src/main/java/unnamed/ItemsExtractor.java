/*
 * Stateless function that returns the items of its input after an unchecked cast to
 * ItemList<Feed>.
 */
package unnamed;

final class ItemsExtractor implements Function2 {
    static final Function2 INSTANCE = new ItemsExtractor();
    public static final lyx ITEMS = new ItemsExtractor();

    private ItemsExtractor() { }

    @Override
    public Object apply(final Object o1) {
        // A wrong input type is not caught here, since the generic cast is unchecked.
        return ((ItemList<Feed>) o1).items;
    }
}
