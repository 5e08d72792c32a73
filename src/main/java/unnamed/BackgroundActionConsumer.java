/*
 * Shared stateless lyq whose bK ignores its argument and only calls
 * BackgroundTasksService.onBackgroundAction().
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

public final class BackgroundActionConsumer implements lyq {
    public static final lyq instance = new BackgroundActionConsumer();

    private BackgroundActionConsumer() {
    }

    @Override
    public void bK(Object value) {
        BackgroundTasksService.onBackgroundAction();
    }
}
