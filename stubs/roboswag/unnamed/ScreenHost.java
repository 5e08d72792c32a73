// Stand-in for the roboswag library's ViewController: a screen built in its host fragment's container.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.subscriptions.CompositeSubscription;

/**
 * A screen of the activity TActivity shown by the host fragment TFragment. It is made by its
 * host with a ScreenFactory and the saved state; its subscriptions end when the host's view is
 * destroyed.
 */
public class ScreenHost<TActivity, TFragment extends ScreenFragment<?, TActivity>> implements BindingContext {

    public final TActivity activity;
    public final TActivity context;
    public final TActivity hostActivity;
    public final TFragment fragment;
    public final TFragment hostFragment;
    public final TFragment appState;
    public final TFragment stateHolder;
    public final TFragment appStateHolder;

    private final ViewGroup container;
    private final CompositeSubscription bindings = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    public ScreenHost(final ScreenFactory factory, final Bundle savedState) {
        activity = (TActivity) factory.activity;
        context = activity;
        hostActivity = activity;
        fragment = (TFragment) factory.fragment;
        hostFragment = fragment;
        appState = fragment;
        stateHolder = fragment;
        appStateHolder = fragment;
        container = factory.container;
    }

    /** The view group the screen puts its views in. */
    public ViewGroup getContainer() {
        return container;
    }

    /** Opens other screens in the container and fragment manager that this screen is shown in. */
    public ActivityHolder<TActivity> getActivityHolder() {
        return new ActivityHolder<>((Context) activity, fragment.getFragmentManager(), fragment.getId());
    }

    public final <T extends View> T findViewById(final int id) {
        return container.findViewById(id);
    }

    public final String getString(final int resId) {
        return ((Activity) activity).getString(resId);
    }

    public final String getString(final int resId, final Object... formatArgs) {
        return ((Activity) activity).getString(resId, formatArgs);
    }

    @Override
    public CompositeSubscription getBindings() {
        return bindings;
    }

    /** Called once the screen is made, before it is started. */
    public void onCreate() {
    }

    /** Called when the host fragment starts. */
    public void onStart() {
    }

    /** Called when the screen becomes visible to the user. */
    public void onScreenShown() {
    }

    /** Called when the screen stops being visible to the user. */
    public void onScreenHidden() {
    }

    /** Called when the host fragment pauses. */
    public void onPause() {
    }

    /** Called when the host fragment stops. */
    public void onStop() {
    }

    /** Back was pressed while the screen is on top: true when the screen consumed it. */
    public boolean onBackPressed() {
        return false;
    }

    /** Whether the screen is the first of its stack (screens override it; the stand-in reads neither hook). */
    protected boolean isRootScreen() {
        return false;
    }

    /** Whether the screen's toolbar shows the home (up) button. */
    protected boolean isHomeEnabled() {
        return true;
    }

    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    }

    /** Called before the state is saved: the screen copies what it keeps into its state object. */
    public void saveState() {
    }

    /** Saves the screen's own state into the bundle it is given at its next creation. */
    public void onSaveInstanceState(final Bundle outState) {
    }

    /** Called when the host's view is destroyed: the screen's subscriptions end. */
    public void onDestroy() {
        bindings.clear();
    }

    /**
     * What a screen is made with: its activity, its host fragment and the view group it fills.
     */
    public static final class ScreenFactory {

        final Object activity;
        final ScreenFragment<?, ?> fragment;
        final ViewGroup container;

        public ScreenFactory(final Object activity, final ScreenFragment<?, ?> fragment, final ViewGroup container) {
            this.activity = activity;
            this.fragment = fragment;
            this.container = container;
        }
    }
}
