package unnamed;

public final class ErrorLoggingConsumer
implements Consumer {
    private final Consumer val$errorHandler;

    public ErrorLoggingConsumer(Consumer consumer) {
        this.val$errorHandler = consumer;
    }

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;
        // Logs before delegating, so the error is recorded even if the handler throws.
        Logger.logError(throwable);
        this.val$errorHandler.accept(throwable);
    }
}
