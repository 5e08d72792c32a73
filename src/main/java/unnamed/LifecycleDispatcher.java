package unnamed;

import rx.subscriptions.CompositeSubscription;

/**
 * Lifecycle of a part that is no activity or fragment (a dialog): its owner reports create, start,
 * stop and destroy, and subscriptions made through it end on destroy.
 */
public class LifecycleDispatcher implements BindingContext {

    private CompositeSubscription bindings = new CompositeSubscription();

    @Override
    public CompositeSubscription getBindings() {
        return bindings;
    }

    /**
     * A part shown again after it was destroyed binds anew.
     */
    public void onCreate() {
        if (bindings.isUnsubscribed()) {
            bindings = new CompositeSubscription();
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        bindings.unsubscribe();
    }
}
