/*
 * Stateless supplier that always returns null, reached only through INSTANCE.
 */
package unnamed;

final class EmptySupplier implements Supplier<Object> {
    static final Supplier INSTANCE = new EmptySupplier();

    private EmptySupplier() {
    }

    @Override
    public Object get() {
        return null;
    }
}
