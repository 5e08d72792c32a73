/*
 * Predicate that is true only for Priority.HIGH_PRIORITY; any other value, including null, gives
 * false.
 */
package unnamed;

public final class HighPriorityChecker implements lyx {

    public static final lyx INSTANCE = new HighPriorityChecker();

    @Override
    public final Object bJ(final Object priority) {
        return priority == PaymentOptionRepository.Priority.HIGH_PRIORITY;
    }

    private HighPriorityChecker() {
    }
}
