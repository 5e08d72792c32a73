/*
 * Shared stateless lyq whose bK ignores its argument and only calls
 * BackgroundTasksService.clearState().
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

public final class ServiceClearConsumer implements lyq {
   public static final lyq instance = new ServiceClearConsumer();

   private ServiceClearConsumer() {
   }

   @Override
   public void bK(Object value) {
      BackgroundTasksService.clearState();
   }
}
