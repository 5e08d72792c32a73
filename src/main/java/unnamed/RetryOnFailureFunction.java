/*
 * Each failure is checked against the four retriable types and then counted on an AtomicInteger
 * held by reference, so repeated calls and several functions can share one count. The log line
 * names operationName and the delay that was chosen.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.ExternalServiceTimeoutException;
import com.uma.plus.logic.api.exceptions.VkMusicApiException;
import com.uma.plus.services.BackgroundTasksService;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.internal.http2.StreamResetException;

/**
 * Turns a failure into a retry delay. Only socket timeouts, VkMusicApiException,
 * ExternalServiceTimeoutException and StreamResetException are retried; any other error goes to
 * lyb.error.
 */
public final class RetryOnFailureFunction implements lyx {
    private final BackgroundTasksService service;
    private final AtomicInteger retryCounter;
    private final String operationName;

    @Override
    public Object bJ(Object throwable) {
        AtomicInteger counter = this.retryCounter;
        String operation = this.operationName;
        Throwable error = (Throwable) throwable;
        // instanceof also matches subclasses of the four types.
        boolean notRetriable = !(error instanceof SocketTimeoutException) && !(error instanceof VkMusicApiException) && !(error instanceof ExternalServiceTimeoutException) && !(error instanceof StreamResetException);
        if (notRetriable) {
            return lyb.error(error);
        } else {
            // incrementAndGet makes the first retriable failure attempt 1. With a fresh counter,
            // attempts 1 and 2 wait 3 seconds and attempt 3 onward waits 15 seconds. The count
            // only rises in this class, so the longer delay stays until something outside resets
            // it.
            int attempt = counter.incrementAndGet();
            if (attempt <= 2) {
                BackgroundTasksService.logger.log("Failed " + operation + " with attempt " + attempt + ". Retry in 3 sec");
                return lyb.i(3L, TimeUnit.SECONDS);
            } else {
                BackgroundTasksService.logger.log("Failed " + operation + ". Retry in 15 sec");
                return lyb.i(15L, TimeUnit.SECONDS);
            }
        }
    }

    public RetryOnFailureFunction(BackgroundTasksService service, AtomicInteger retryCounter, String operationName) {
        this.service = service;
        this.retryCounter = retryCounter;
        this.operationName = operationName;
    }
}
