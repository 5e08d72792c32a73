/*
 * Runs when the subscription ends and unregisters the shared receiver.
 */
package unnamed;

final class ReceiverUnregisterAction
implements Action {
    private final BroadcastReceiverObservable observable;

    ReceiverUnregisterAction(BroadcastReceiverObservable broadcastReceiverObservable) {
        this.observable = broadcastReceiverObservable;
    }

    @Override
    public final void run() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so swallowing it makes repeated unsubscribes harmless.
            observable.context.unregisterReceiver(observable.receiver);
            return;
        } catch (Exception e) {
            // Failures to unregister are ignored.
            return;
        }
    }
}
