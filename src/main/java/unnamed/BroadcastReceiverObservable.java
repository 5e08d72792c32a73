/*
 * Turns broadcasts that match a set of actions, and optionally a data scheme, into a stream of
 * intents. observe() builds a stream whose subscription runs ReceiverRegisterAction, which stores
 * the emitter in the inner Receiver and registers it. Unsubscribing runs ReceiverUnregisterAction.
 * The receiver's emitter field is the shared state that marks an instance as in use.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BroadcastReceiverObservable {
    final Context context;
    final IntentFilter intentFilter;
    final Receiver receiver;

    public BroadcastReceiverObservable(Context context, String dataScheme, String ... actions) {
        this.context = context;
        this.intentFilter = new IntentFilter();
        int count = actions.length;
        for (int index = 0; index < count; ++index) {
            this.intentFilter.addAction(actions[index]);
        }
        // A null scheme leaves the filter matching by action only.
        if (dataScheme != null) {
            this.intentFilter.addDataScheme(dataScheme);
        }
        this.receiver = new Receiver();
    }

    public final lyb<Intent> observe() {
        // Only one subscription per instance: once an emitter has been stored, later calls log and
        // return an empty stream.
        if (this.receiver.emitter != null) {
            Logger.log("Already registered! Create new one!");
            return Observable.empty();
        }
        // Buffering holds intents that arrive faster than the subscriber takes them.
        return Observable.create(new ReceiverRegisterAction(this), Emitter.BackpressureMode.BUFFER).doOnUnsubscribe(new ReceiverUnregisterAction(this));
    }

    static final class Receiver
    extends BroadcastReceiver {
        Emitter<Intent> emitter;

        private Receiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (this.emitter != null) {
                this.emitter.onNext(intent);
            }
        }
    }

}
