/*
 * Wraps a later search page's items with the requested offset plus 100; for example, offset 200
 * gives 300.
 */
package unnamed;

final class PageOffsetMapper implements lyx {
    private final int offset;

    @Override
    public Object bJ(Object obj) {
        return new SizedCollection(((ItemList) obj).items, offset + 100);
    }

    PageOffsetMapper(int integer) {
        offset = integer;
    }
}
