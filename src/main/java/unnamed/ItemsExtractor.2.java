package unnamed;

public final class ItemsExtractor implements lyx {
    public static final lyx ITEMS = new ItemsExtractor();

    private ItemsExtractor() {
    }

    @Override
    public final Object bJ(Object response) {
        return ((ItemList) response).items;
    }
}
