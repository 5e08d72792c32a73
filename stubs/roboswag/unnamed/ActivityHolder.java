// Stand-in for the roboswag library's fragment navigation: opens screens in a container of a fragment manager.
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import rx.functions.Func1;

/**
 * Opens a screen class with its state in the container, on the back stack. A screen that is a
 * Fragment is made directly; any other screen is shown by a ScreenFragment. Both get the
 * arguments of ScreenFragment.createArgs.
 */
public class ActivityHolder<TActivity> {

    public final FragmentManager fragmentManager;
    private final Context context;
    private final int containerId;

    public ActivityHolder(final Context context, final FragmentManager fragmentManager, final int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    private Fragment createFragment(final Class<?> screenClass, final Object state) {
        final String fragmentClass = Fragment.class.isAssignableFrom(screenClass) ? screenClass.getName() : ScreenFragment.class.getName();
        return Fragment.instantiate(context, fragmentClass, ScreenFragment.createArgs(screenClass, state));
    }

    /** Opens the screen on top of the current one. */
    public void push(final Class<?> screenClass, final Object state) {
        fragmentManager.beginTransaction()
                .replace(containerId, createFragment(screenClass, state))
                .addToBackStack(null)
                .commit();
    }

    /** Shows an already made fragment on top of the current one. */
    public void push(final Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void open(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    public void openScreen(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    /** Opens the screen on top of the current one; parent is the fragment it reports back to (ScreenFragment.getParent). */
    public void openScreen(final Class<?> screenClass, final Fragment parent, final Object state) {
        final Fragment fragment = createFragment(screenClass, state);
        fragment.setTargetFragment(parent, 0);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void navigate(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    public void navigateTo(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    public void show(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    public void showFragment(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    public void openStatefulScreen(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    public void openStatelessScreen(final Class<?> screenClass) {
        push(screenClass, null);
    }

    public void openFragment(final Class<?> screenClass, final Object state) {
        push(screenClass, state);
    }

    /** Opens the screen with the state that the mapper makes of the given one (none: as given). */
    @SuppressWarnings("unchecked")
    public void openFragment(final Class<?> screenClass, final Object state, final Func1 stateMapper) {
        push(screenClass, stateMapper != null ? stateMapper.call(state) : state);
    }

    public void navigate(final Class<?> screenClass, final Object state, final Func1 stateMapper) {
        openFragment(screenClass, state, stateMapper);
    }

    /** Drops the back stack and shows the screen as the only one. */
    public void showRoot(final Class<?> screenClass, final Object state) {
        clearBackStack();
        fragmentManager.beginTransaction()
                .replace(containerId, createFragment(screenClass, state))
                .commit();
    }

    public void showRoot(final Class<?> screenClass) {
        showRoot(screenClass, null);
    }

    public void switchTo(final Class<?> screenClass, final Object state) {
        showRoot(screenClass, state);
    }

    /** Builds the top screen again from its state, as when it was opened. */
    public void reload() {
        final Fragment top = fragmentManager.findFragmentById(containerId);
        if (top != null) {
            fragmentManager.beginTransaction().detach(top).attach(top).commit();
        }
    }

    public void clearBackStack() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Lets the top screen handle Back, else closes it; false when there is none to close. */
    public boolean goBack() {
        final Fragment top = fragmentManager.findFragmentById(containerId);
        if (top instanceof ScreenFragment && ((ScreenFragment<?, ?>) top).onBackPressed()) {
            return true;
        }
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }
        fragmentManager.popBackStack();
        return true;
    }

    public boolean closeScreen() {
        return goBack();
    }

    public boolean close() {
        return goBack();
    }

    public boolean navigateBack() {
        return goBack();
    }
}
