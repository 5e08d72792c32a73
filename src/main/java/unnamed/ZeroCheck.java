/*
 * Predicate used by takeUntil in scheduleStop; it returns true once the remaining seconds reach
 * exactly 0.
 */
package unnamed;

final class ZeroCheck implements Function2<Integer, Boolean> {
    static final Function2<Integer, Boolean> INSTANCE = new ZeroCheck();

    private ZeroCheck() {
    }

    @Override
    public Boolean apply(Integer input) {
        return input == 0;
    }
}
