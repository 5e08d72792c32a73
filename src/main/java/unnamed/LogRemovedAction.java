/*
 * Logs how many events are about to be removed when the delete in sendGroup is subscribed.
 */
package unnamed;

final class LogRemovedAction implements Consumer {
    private final int count;

    @Override
    public final void accept(Object o) {
        AnalyticsSender.logStartRemove(this.count);
    }

    LogRemovedAction(int count) {
        this.count = count;
    }
}
