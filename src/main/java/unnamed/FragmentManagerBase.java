/*
 * Declares, with no behavior, the fragment-manager operations the app relies on: back-stack
 * navigation and change listeners, storing and restoring fragments through a Bundle, and saving a
 * fragment's instance state. It also covers lifecycle callbacks, fragment lookup and state
 * queries. Subclasses supply every method.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import android.support.v4.app.LoaderManager;

public abstract class FragmentManagerBase {

    public interface BackStackEntry {
        public int getId();

        public String getName();
    }

    public interface OnBackStackChangedListener {
        public void onBackStackChanged();
    }

    /**
     * Pairs with getFragmentFromBundle, which is given the same bundle and key to get the fragment
     * back.
     */
    public abstract void putFragment(Bundle bundle, String key, Fragment fragment);

    public abstract Fragment getFragmentFromBundle(Bundle bundle, String key);

    public abstract void popBackStack();

    public abstract boolean popBackStackImmediate();

    public abstract void popBackStack(int id, int flags);

    public abstract void addOnBackStackChangedListener(OnBackStackChangedListener listener);

    public abstract int getBackStackEntryCount();

    /**
     * Back-stack entries expose only an id and a name through BackStackEntry.
     */
    public abstract BackStackEntry getBackStackEntryAt(int index);

    public abstract Fragment.SavedState saveFragmentInstanceState(Fragment fragment);

    public abstract boolean isDestroyed();

    public abstract void removeBackStackEntry(final int fragmentNumber);

    /**
     * Every hook has an empty body, so a subclass overrides only the lifecycle events it needs
     * before being passed to registerCallbacks.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentAttached(Fragment f) {
        }

        public void onFragmentResumed(Fragment f) {
        }

        public void onFragmentStarted(Fragment f) {
        }

        public void onFragmentDetached(Fragment f) {
        }
    }

    public abstract void registerCallbacks(final FragmentLifecycleCallbacks callbacks,
        final boolean b);

    public abstract boolean isStateSaved();

    public abstract List<Fragment> getFragments();

    public abstract LoaderManager getLoaderManager();

    public abstract Fragment findFragmentByTag(final String tag);

    public abstract void dump(final String tag, final FileDescriptor fd, final PrintWriter writer,
        final String[] args);
}
