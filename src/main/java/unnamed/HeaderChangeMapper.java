/*
 * Casts each element to HeaderItemChange, as one shared instance; applied after
 * HeaderChangePredicate keeps only such elements.
 */
package unnamed;

final class HeaderChangeMapper implements Mapper2 {
    static final Mapper2 INSTANCE = new HeaderChangeMapper();

    @Override
    public final Object apply(Object it) {
        return (EditablePlaylistAdapter.HeaderItem.HeaderItemChange) it;
    }

    private HeaderChangeMapper() {
    }
}
