/*
 * Wraps Android's bindService in an rx Observable: a ServiceConnection forwards the connect and
 * disconnect callbacks to the emitter, and the emitter's cancellation unbinds that same
 * connection.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds a service of this process while subscribed and emits the running instance (null once it
 * disconnects). Unsubscribing unbinds.
 */
public final class ServiceBinder {

    private ServiceBinder() {
    }

    public static <TService extends Service> lyb<TService> bind(final Context context, final Class<TService> serviceClass) {
        return Observable.create((rx.functions.Action1<lxz<TService>>) emitter -> {
            final ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(final ComponentName name, final IBinder binder) {
                    // Only a BaseService.LocalBinder yields a value; any other binder is ignored,
                    // and the stream stays open with nothing emitted.
                    if (binder instanceof BaseService.LocalBinder) {
                        emitter.onNext(serviceClass.cast(((BaseService.LocalBinder) binder).service));
                    }
                }

                @Override
                public void onServiceDisconnected(final ComponentName name) {
                    emitter.onNext(null);
                }
            };
            // This is registered before binding, so the connection is unbound on unsubscribe and
            // also when the failed-bind error below ends the stream.
            emitter.setCancellable(() -> context.unbindService(connection));
            if (!context.bindService(new Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)) {
                emitter.onError(new IllegalStateException("Cannot bind " + serviceClass.getName()));
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * This gives the same stream as bind, and each subscription makes its own binding.
     */
    public static <TService extends Service> lyb<TService> observe(final Context context, final Class<TService> serviceClass) {
        return bind(context, serviceClass);
    }
}
