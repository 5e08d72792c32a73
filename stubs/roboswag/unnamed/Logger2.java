// Stand-in for the roboswag library's named log group: writes to the Android log under its name.
package unnamed;

import android.util.Log;

public class Logger2 {

    private final String name;

    public Logger2(final String name) {
        this.name = name;
    }

    public void debug(final String format, final Object... args) {
        Log.d(name, args.length == 0 ? format : String.format(format, args));
    }

    public void d(final Throwable throwable, final String message) {
        Log.d(name, message, throwable);
    }

    public void log(final String message) {
        Log.i(name, message);
    }

    public void info(final String message) {
        Log.i(name, message);
    }

    public void warn(final String message) {
        Log.w(name, message);
    }
}
