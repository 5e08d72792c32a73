/*
 * Predicate that is true only for Priority.LOW_PRIORITY; any other value, including null, gives
 * false.
 */
package unnamed;

public final class LowPriorityChecker implements lyx {

    public static final lyx INSTANCE = new LowPriorityChecker();

    @Override
    public final Object bJ(final Object priority) {
        return priority == PaymentOptionRepository.Priority.LOW_PRIORITY;
    }

    private LowPriorityChecker() {
    }
}
