/*
 * Adapter whose bJ casts its argument to lyb and passes it, the shared retryCounter and the label
 * "Purchase registration" to service.retryWhenFailed, returning that result unchanged.
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

import java.util.concurrent.atomic.AtomicInteger;

public final class PurchaseRegistrationFunction implements lyx {
    private final BackgroundTasksService service;
    private final AtomicInteger retryCounter;

    @Override
    public Object bJ(Object errors) {
        return this.service.retryWhenFailed((lyb) errors, this.retryCounter, "Purchase registration");
    }

    public PurchaseRegistrationFunction(BackgroundTasksService service, AtomicInteger retryCounter) {
        this.service = service;
        this.retryCounter = retryCounter;
    }
}
