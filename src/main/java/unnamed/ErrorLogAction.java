/*
 * Shared error callback that ignores the error it gets and logs the playlist rewrite failure.
 */
package unnamed;

final class ErrorLogAction implements Consumer {

    static final Consumer INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    @Override
    public final void accept(Object it) {
        TracksDatabase.logRewriteError();
    }
}
