/*
 * Logs every throwable it receives through Logger.aw and returns null.
 */
package unnamed;

final class ThrowableLogger implements lyx {
    static final lyx INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final Object bJ(Object error) {
        Logger.aw((Throwable) error);
        return null;
    }
}
