// Stand-in for the library's throwable helpers: suppressed errors and swallowed exceptions.
package unnamed;

public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    public static void addSuppressed(final Throwable throwable, final Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }

    /** An exception that is caught and not rethrown is reported to the log. */
    public static void handle(final Throwable throwable) {
        Logger.error(throwable);
    }
}
