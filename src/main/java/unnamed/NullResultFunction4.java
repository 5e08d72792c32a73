package unnamed;

/**
 * Replaces a failed feed load with null.
 */
final class NullResultFunction4 implements lyx {
    /**
     * Stateless, so one shared instance serves every load.
     */
    static final lyx INSTANCE = new NullResultFunction4();

    private NullResultFunction4() {
    }

    @Override
    public final Object bJ(Object object) {
        return null;
    }
}
