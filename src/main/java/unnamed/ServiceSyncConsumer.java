/*
 * Shared stateless lyq whose bK ignores its argument and only calls
 * BackgroundTasksService.syncState().
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

public final class ServiceSyncConsumer implements lyq {
   public static final lyq instance = new ServiceSyncConsumer();

   private ServiceSyncConsumer() {
   }

   @Override
   public void bK(Object value) {
      BackgroundTasksService.syncState();
   }
}
