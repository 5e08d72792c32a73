/*
 * Shared consumer that logs a successful analytics post for each response the send emits.
 */
package unnamed;

final class LogSuccessAction implements Consumer<Object> {
    static final Consumer<Object> instance = new LogSuccessAction();

    @Override
    public final void accept(Object o) {
        AnalyticsSender.logSuccess();
    }

    private LogSuccessAction() {
    }
}
