/*
 * Casts the given collection to ItemHolder and returns its observe() result; any other
 * ObservableCollection throws ClassCastException.
 */
package unnamed;

final class ItemValueExtractor implements lyx<ObservableCollection, Object> {
    static final lyx<ObservableCollection, Object> INSTANCE = new ItemValueExtractor();

    private ItemValueExtractor() {}

    @Override
    public final Object bJ(ObservableCollection _holder) {
        return ((ItemHolder) _holder).observe();
    }
}
