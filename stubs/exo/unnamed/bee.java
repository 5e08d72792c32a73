// Stands in for ExoPlayer 2's Util: closing without errors, and clamping.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class bee {

    private bee() {
    }

    /** Closes a data source, ignoring null and close errors. */
    public static void a(bco dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Closes a stream, ignoring null and close errors. */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** value held within min..max. */
    public static float f(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
