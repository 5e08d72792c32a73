package unnamed;

public final class PublicItemsExtractor implements Function2 {
    /**
     * Shared stateless instance that returns the items of a feed page.
     */
    public static final Function2 INSTANCE = new PublicItemsExtractor();

    private PublicItemsExtractor() { }

    @Override
    public Object apply(final Object o1) {
        return ((ItemList<Feed>) o1).items;
    }
}
