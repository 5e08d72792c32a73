package unnamed;

import java.util.NoSuchElementException;

/**
 * Logs only IllegalArgumentException and NoSuchElementException; any other throwable passes
 * without logging, and every call returns null.
 */
final class IgnoredErrorLogger implements lyx {
    static final lyx INSTANCE = new IgnoredErrorLogger();

    private IgnoredErrorLogger() {
    }

    @Override
    public final Object bJ(Object error) {
        Throwable throwable = (Throwable) error;
        if ((throwable instanceof IllegalArgumentException) || (throwable instanceof NoSuchElementException)) {
            Logger.aw(throwable);
        }
        return null;
    }
}
