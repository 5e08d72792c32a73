package unnamed;

/**
 * Runs at subscription time. It stores the emitter on the receiver before registering it, so the
 * first broadcast delivered already has an emitter to go to.
 */
final class ReceiverRegisterAction
implements Consumer {
    private final BroadcastReceiverObservable observable;

    ReceiverRegisterAction(BroadcastReceiverObservable broadcastReceiverObservable) {
        this.observable = broadcastReceiverObservable;
    }

    @Override
    public final void accept(Object object) {
        Emitter emitter = (Emitter)object;
        observable.receiver.emitter = emitter;
        observable.context.registerReceiver(observable.receiver, observable.intentFilter);
    }
}
