// Stand-in for the roboswag library's static logger: writes to the Android log.
package unnamed;

import android.util.Log;

public class Logger {

    private static final String TAG = "App";

    protected Logger() {
    }

    public static void d(final String format, final Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void d(final Throwable throwable, final String message) {
        Log.d(TAG, message, throwable);
    }

    public static void log(final String message) {
        Log.i(TAG, message);
    }

    public static void log(final Throwable throwable) {
        Log.i(TAG, Log.getStackTraceString(throwable));
    }

    public static void logMessage(final String message) {
        log(message);
    }

    public static void warn(final String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(final String message) {
        warn(message);
    }

    public static void error(final String message) {
        Log.e(TAG, message);
    }

    public static void error(final Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void error(final Throwable throwable, final String message) {
        Log.e(TAG, message, throwable);
    }

    public static void c(final Throwable throwable, final String message) {
        error(throwable, message);
    }

    public static void aw(final Throwable throwable) {
        error(throwable);
    }

    public static void logError(final String message) {
        error(message);
    }

    public static void logError(final Throwable throwable) {
        error(throwable);
    }

    public static void logException(final Throwable throwable) {
        error(throwable);
    }

    public static void report(final String message) {
        error(message);
    }

    public static void report(final Throwable throwable) {
        error(throwable);
    }

    public static void reportError(final String message) {
        error(message);
    }

    /** Reports a state that must not happen; logged, not thrown. */
    public static void assertion(final String message) {
        Log.wtf(TAG, message);
    }

    public static void fail(final String message) {
        assertion(message);
    }

    public static void wtf(final String message) {
        assertion(message);
    }
}
