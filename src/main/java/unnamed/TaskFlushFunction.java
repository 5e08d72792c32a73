/*
 * Adapter whose bJ ignores its input and returns service.flushTasks() from the stored service.
 */
package unnamed;

import com.uma.plus.services.BackgroundTasksService;

public final class TaskFlushFunction implements lyx {
    private final BackgroundTasksService service;

    public TaskFlushFunction(BackgroundTasksService service) {
        this.service = service;
    }

    @Override
    public Object bJ(Object value) {
        return this.service.flushTasks();
    }
}
