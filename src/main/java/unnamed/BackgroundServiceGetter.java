/*
 * Shared stateless lyx whose bJ ignores its argument and returns
 * BackgroundTasksService.getService() in its place.
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

public final class BackgroundServiceGetter implements lyx {
    public static final lyx instance = new BackgroundServiceGetter();

    private BackgroundServiceGetter() {
    }

    @Override
    public Object bJ(Object value) {
        return BackgroundTasksService.getService();
    }
}
