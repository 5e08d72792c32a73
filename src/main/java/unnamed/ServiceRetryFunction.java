/*
 * Adapter whose bJ ignores its input and returns service.executeTasks(retryCounter), so every
 * incoming value starts a new executeTasks call with the same counter object.
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceRetryFunction implements lyx {
   private final BackgroundTasksService service;
   private final AtomicInteger retryCounter;

   @Override
   public Object bJ(Object value) {
      return this.service.executeTasks(this.retryCounter);
   }

   public ServiceRetryFunction(BackgroundTasksService service, AtomicInteger retryCounter) {
      this.service = service;
      this.retryCounter = retryCounter;
   }
}
