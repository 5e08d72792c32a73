/*
 * Switches to the stored last-shown day, filtered by DayCheckStep, only when the pair's Boolean is
 * false and its Integer is negative; any other pair emits nothing.
 */
package unnamed;

final class AdGateStep implements Function {
    private final DailyAdLimiter owner;

    @Override
    public final Object apply(Object obj) {
        DailyAdLimiter dailyAdLimiter = this.owner;
        SafePair pair = (SafePair) obj;
        if (!((Boolean) pair.first).booleanValue() && ((Integer) pair.second).intValue() < 0) {
            return dailyAdLimiter.lastShownDay.asObservable().filter(new DayCheckStep(dailyAdLimiter));
        }
        return Observable.empty();
    }

    AdGateStep(DailyAdLimiter dailyAdLimiter) {
        this.owner = dailyAdLimiter;
    }
}
