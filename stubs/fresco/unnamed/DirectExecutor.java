// Stands in for Fresco's CallerThreadExecutor under the name the app uses: runs each task on the calling thread.
package unnamed;

import com.facebook.common.executors.CallerThreadExecutor;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    private DirectExecutor() {
    }

    public static Executor getInstance() {
        return CallerThreadExecutor.getInstance();
    }
}
