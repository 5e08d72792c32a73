/*
 * A Supplier whose get always returns null, shared through the single INSTANCE.
 */
package unnamed;

final class NullFavoriteIdSupplier implements Supplier<String> {
    static final Supplier<String> INSTANCE = new NullFavoriteIdSupplier();

    /**
     * Private, so callers use INSTANCE.
     */
    private NullFavoriteIdSupplier() {
    }

    @Override
    public String get() {
        return null;
    }
}
