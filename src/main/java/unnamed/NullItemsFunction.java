package unnamed;

/**
 * Replaces a failed albums load with null.
 */
final class NullItemsFunction implements lyx {
    /**
     * Stateless, so one shared instance serves every load.
     */
    static final lyx INSTANCE = new NullItemsFunction();

    private NullItemsFunction() {
    }

    @Override
    public final Object bJ(Object object) {
        return null;
    }
}
