/*
 * Wraps the first page's items in a SizedCollection paired with 100, matching PageOffsetMapper's
 * offset + 100 at offset 0.
 */
package unnamed;

final class FirstPageMapper implements lyx {
    static final lyx INSTANCE = new FirstPageMapper();

    @Override
    public Object bJ(Object obj) {
        ItemList itemList = (ItemList) obj;
        return new SizedCollection(itemList.items, 100);
    }

    private FirstPageMapper() {
    }
}
