package unnamed;

/**
 * Replaces a failed feed load with null.
 */
final class FeedErrorToNullFunction implements lyx {
    /**
     * Stateless, so one shared instance serves every load.
     */
    static final lyx INSTANCE = new FeedErrorToNullFunction();

    private FeedErrorToNullFunction() {
    }

    @Override
    public final Object bJ(Object object) {
        return null;
    }
}
