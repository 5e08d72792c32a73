/*
 * One tab's screen stack. The root screen class and optional state come from ViewControllerArgs,
 * and a DisappearingChildrenCleaner manages child screens in R.id.frame. On attach it syncs the
 * navigation bar to the tab's index and registers in the activity's screens list. Detach reverses
 * the registration. The host exists only between onViewCreated and onViewDestroyed. Back pops the
 * child back stack while more than one entry remains.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.uma.plus.activities.MainActivity;

public class ViewControllerFragment extends ControllerHostFragment implements MainActivity.Screen, PresenterProvider, ScreenStack.Owner {

    /**
     * Created in onViewCreated and set to null in onViewDestroyed. onNavigateBack and getPresenter
     * rely on it being set.
     */
    private DisappearingChildrenCleaner<MainActivity> viewControllerHost;

    @Override
    protected final void onDetached(View view, BaseActivity activity) {
        detachFromActivity(view, (MainActivity) activity);
    }

    @Override
    protected final void onDetached(View view, CompatActivity activity) {
        detachFromActivity(view, (MainActivity) activity);
    }

    @Override
    protected final void onResumed(View view, BaseActivity activity) {
        resumeViewController(view, (MainActivity) activity);
    }

    @Override
    protected final void onResumed(View view, CompatActivity activity) {
        resumeViewController(view, (MainActivity) activity);
    }

    @Override
    protected final void onAttached(View view, BaseActivity activity) {
        attachToActivity(view, (MainActivity) activity);
    }

    @Override
    protected final void onAttached(View view, CompatActivity activity) {
        attachToActivity(view, (MainActivity) activity);
    }

    @Override
    protected final void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        this.viewControllerHost = null;
    }

    @Override
    public final Class<ViewControllerPresenter> getViewControllerClass() {
        return ViewControllerPresenter.class;
    }

    @Override
    protected final boolean isContainer() {
        return true;
    }

    @Override
    public final boolean onNavigateBack() {
        return this.viewControllerHost.goBack();
    }

    @Override
    public final ActivityHolder<MainActivity> getPresenter() {
        return this.viewControllerHost;
    }

    @Override
    public final boolean handleBackPressed() {
        // Pops only while more than one entry exists, so the root screen stays. Returning false
        // lets the caller handle Back instead.
        if (this.getChildFragmentManager().getBackStackEntryCount() > 1) {
            this.getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewControllerHost = new DisappearingChildrenCleaner<>(this, R.id.frame);
        // The root screen is shown only when the child back stack is empty, so entries already on
        // the stack are not covered by a second root.
        if (this.getChildFragmentManager().getBackStackEntryCount() == 0) {
            // Without saved state the root is shown with its class alone. Otherwise the state is
            // passed along with it.
            if (((ViewControllerArgs) this.getArgs()).state == null) {
                this.viewControllerHost.showRoot(((ViewControllerArgs) this.getArgs()).initialViewControllerClass);
            } else {
                this.viewControllerHost.showRoot(((ViewControllerArgs) this.getArgs()).initialViewControllerClass, ((ViewControllerArgs) this.getArgs()).state);
            }
        }
    }

    private void attachToActivity(View view, MainActivity activity) {
        super.onAttached(view, activity);
        final Class initialViewControllerClass = ((ViewControllerArgs) this.getArgs()).initialViewControllerClass;
        // Maps the root class to a navigation bar item: MainTracksFragment 0, FeedTabFragment 1,
        // SearchFragment 2 and LibraryScreen 3. Any other class keeps -1 and leaves the bar alone.
        int itemId = -1;
        if (initialViewControllerClass.equals(MainTracksFragment.class)) {
            itemId = 0;
        } else if (initialViewControllerClass.equals(FeedTabFragment.class)) {
            itemId = 1;
        } else if (initialViewControllerClass.equals(SearchFragment.class)) {
            itemId = 2;
        } else if (initialViewControllerClass.equals(LibraryScreen.class)) {
            itemId = 3;
        }
        if (itemId != -1 && itemId != activity.bottomSheetController.navigationBar.getSelection()) {
            // The select listener is removed while the selection is set and rebound afterward, so
            // this sync does not reach the old listener as a user tab change.
            activity.bottomSheetController.navigationBar.setOnSelectedListener(null);
            activity.bottomSheetController.navigationBar.setSelection(itemId);
            activity.bindNavigationListener();
        }
        activity.register(this);
        // Inserts at the front, so the most recently attached tab comes first in the activity's
        // screens list.
        activity.screens.add(0, this);
    }

    private void resumeViewController(View view, MainActivity activity) {
        super.onResumed(view, activity);
        this.viewControllerHost.onResume();
    }

    private void detachFromActivity(View view, MainActivity activity) {
        super.onDetached(view, activity);
        activity.unregister(this);
        // Undoes both registrations from attachToActivity.
        activity.screens.remove(this);
    }

    /**
     * Serializable tab arguments: the root screen class and an optional initial state, where null
     * means the root is shown without state.
     */
    public static final class ViewControllerArgs<T extends ScreenArgs> extends ScreenArgs {

        private static final long serialVersionUID = 1L;
        final Class<? extends ToolbarFragment<T, ?>> initialViewControllerClass;
        private final T state;

        public ViewControllerArgs(Class<? extends ToolbarFragment<T, ?>> initialViewControllerClass, T state) {
            this.initialViewControllerClass = initialViewControllerClass;
            this.state = state;
        }
    }

    public static class ViewControllerPresenter extends ToolbarFragment<ViewControllerArgs, ViewControllerFragment> {

        @Override
        protected final boolean usesCustomContainer() {
            return true;
        }

        public ViewControllerPresenter(ScreenHost.ScreenFactory host, Bundle args) {
            super(host, args);
            ViewUtils2.inflateInto(R.layout.screen_controller_container, this.getContainer());
            // Turns the options menu off for tab containers, unlike NavigationPresenter.
            this.hostFragment.setHasOptionsMenu(false);
        }
    }
}
