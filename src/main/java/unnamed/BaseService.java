package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Base of the app's services: takes its component (getModelClass) on create and hands itself to
 * clients that bind it (ServiceBinder).
 */
public abstract class BaseService<TModel extends ComponentBase> extends Service {

    protected TModel model;

    protected abstract Class<TModel> getModelClass();

    @Override
    public void onCreate() {
        super.onCreate();
        model = ComponentBase.get(this, getModelClass());
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return new LocalBinder(this);
    }

    public final TModel getModel() {
        return model;
    }

    /**
     * The binder of a service running in this process; it gives the service itself.
     */
    public static final class LocalBinder extends Binder {

        public final Service service;

        public LocalBinder(final Service service) {
            this.service = service;
        }
    }
}
