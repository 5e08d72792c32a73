/*
 * Decides, for one error paired with its attempt number, whether to wait and retry or to fail with
 * that error.
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

final class RetryDelayFunction implements lyx {
    
    static final lyx INSTANCE = new RetryDelayFunction();
    
    private RetryDelayFunction() { }
    
    @Override
    public final Object bJ(Object o) {
        final SafePair pair = (SafePair) o;
        BackgroundTasksService.logger.log("Purchase register. updateTariff. retryWhen. with attempt " + pair.second +
                " and throwable: " + ((Throwable) pair.first).getMessage());
        // Only timeouts are retried, after a 10 second delay, until the last attempt
        if (pair.first instanceof SocketTimeoutException && ((Integer) pair.second).intValue() != 2) {
            return lyb.i(10L, TimeUnit.SECONDS).w(NullResultFunction2.INSTANCE);
        } else {
            return lyb.error((Throwable) pair.first);
        }
    }
}
