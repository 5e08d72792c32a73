/*
 * Shared stateless lyq whose bK ignores its argument and only calls
 * BackgroundTasksService.restoreState().
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

public final class ServiceRestoreConsumer implements lyq {
   public static final lyq instance = new ServiceRestoreConsumer();

   private ServiceRestoreConsumer() {
   }

   @Override
   public void bK(Object value) {
      BackgroundTasksService.restoreState();
   }
}
