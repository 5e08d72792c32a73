/*
 * Turns a count into a one-shot timer of that many seconds, never under five: 2 waits 5 seconds
 * and 8 waits 8.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class MinDelaySecondsMapper implements Function2<Integer, Observable<Long>> {

    static final Function2 INSTANCE = new MinDelaySecondsMapper();

    private MinDelaySecondsMapper() { }

    @Override
    public Observable<Long> apply(final Integer delaySeconds) {
        return Observable.timer(Math.max(5, delaySeconds), TimeUnit.SECONDS);
    }
}
