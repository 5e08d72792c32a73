/*
 * Stateless singleton that builds its result from itemHolder.observeChanges(). It passes a
 * ConstantTrackSupplier for the same holder, and then the holder itself, to the chained calls.
 */
package unnamed;

final class DeferredTrackMapper implements lyx {

    static final lyx instance = new DeferredTrackMapper();

    private DeferredTrackMapper() {
    }

    @Override
    public Object bJ(Object o) {
        ItemHolder itemHolder = (ItemHolder) o;

        return itemHolder.observeChanges()
                .w(new ConstantTrackSupplier(itemHolder))
                .dh(itemHolder);
    }
}
