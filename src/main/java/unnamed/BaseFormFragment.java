package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * A single-form screen (login, equalizer, sleep timer, terms, web page) of the main activity. Its
 * onStart/onStop (ScreenHost hooks) follow the host fragment's start and stop.
 */
public class BaseFormFragment extends ScreenHost<MainActivity, ScreenFragment<ScreenArgs, MainActivity>> {
    /**
     * Subscriptions made by subscribeWhileStarted; dropped on every onStop.
     */
    private final CompositeSubscription startedSubscriptions = new CompositeSubscription();

    public BaseFormFragment(ScreenHost.ScreenFactory factory, Bundle savedState) {
        super(factory, savedState);
    }

    /** The activity's component. */
    public final CoreComponent getComponent() {
        return activity.getComponent();
    }

    @Override
    public void onStop() {
        startedSubscriptions.clear();
    }

    /**
     * Subscribes until the screen is stopped, on the main thread.
     */
    protected final <T> void subscribeWhileStarted(Observable<T> observable, Action1<? super T> onNext) {
        startedSubscriptions.add(observable.unwrap().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onNext));
    }

    /**
     * The screen lays out its own views instead of the shared form container.
     */
    protected boolean usesCustomContainer() {
        return false;
    }

    /**
     * The screen stays shown while the player sheet is expanded.
     */
    protected boolean isAlwaysVisible() {
        return false;
    }

    /**
     * The screen holds input fields.
     */
    protected boolean hasFormContent() {
        return false;
    }

    /**
     * The screen shows a back button.
     */
    protected boolean isBackEnabled() {
        return false;
    }
}
