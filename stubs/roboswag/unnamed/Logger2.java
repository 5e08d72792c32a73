// Stand-in for the roboswag library's named log group: writes to the Android log under its name.
package unnamed;

import android.util.Log;

public class Logger2 {

    private final String name;

    public Logger2(final String name) {
        this.name = name;
    }

    public void debug(final String format, final Object... args) {
        Log.d(name, format(format, args));
    }

    public void d(final Throwable throwable, final String message) {
        Log.d(name, message, throwable);
    }

    public void error(final Throwable throwable, final String message) {
        Log.e(name, message, throwable);
    }

    public void log(final String format, final Object... args) {
        Log.i(name, format(format, args));
    }

    public void info(final String format, final Object... args) {
        Log.i(name, format(format, args));
    }

    public void warn(final String format, final Object... args) {
        Log.w(name, format(format, args));
    }

    private static String format(final String format, final Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }
}
