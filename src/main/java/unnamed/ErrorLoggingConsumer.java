/*
 * Logs each error it receives, then passes the same throwable to the wrapped handler. Input that
 * is not a Throwable fails the cast before anything is logged.
 */
package unnamed;

public final class ErrorLoggingConsumer
implements Consumer {
    private final Consumer errorHandler;

    public ErrorLoggingConsumer(Consumer consumer) {
        this.errorHandler = consumer;
    }

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;
        Logger.logError(throwable);
        this.errorHandler.accept(throwable);
    }
}
