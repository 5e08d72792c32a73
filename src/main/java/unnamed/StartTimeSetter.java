/*
 * Records the current time in seconds into the shared start time whenever any item arrives. The
 * item itself is ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

final class StartTimeSetter implements Consumer {
    private final AtomicLong startTime;

    StartTimeSetter(AtomicLong startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object t) {
        ScrobbleManager.markStartTime(startTime);
    }

}
