/*
 * Stateless singleton that maps any input to lyb.empty(); ListOrEmptyMapper uses it.
 */
package unnamed;

final class EmptyResultSupplier implements lyx {
    static final lyx INSTANCE = new EmptyResultSupplier();

    private EmptyResultSupplier() {
    }

    @Override
    public final Object bJ(Object ignored) {
        return lyb.empty();
    }
}
