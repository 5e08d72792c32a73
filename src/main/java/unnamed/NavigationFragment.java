/*
 * Hosts the top-level tabs as child ViewControllerFragments, one per root screen class, and keeps
 * only the selected one attached. FragmentStackTracker registers on the child fragment manager and
 * holds weak references to the attached children. showViewController walks those children: it
 * detaches every one whose root class differs, then reattaches, pops or scrolls the one that
 * matches. If none matches, or orTop is set, it puts a new one into R.id.frame. While resumed, it
 * subscribes to the activity's pendingAction and runs each action once. onAttach must run before
 * onViewCreated or showViewController can use the tracker.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class NavigationFragment extends NavigationHostFragment {

    /**
     * Created in onAttach and kept when the view is recreated. While it is null,
     * showViewController skips the search and only puts in a new fragment.
     */
    private FragmentStackTracker stackTracker;
    /**
     * Set on each resume and unsubscribed on pause, so pending actions run only while this
     * fragment is resumed.
     */
    private lyj pendingSubscription;

    /**
     * Each activity-type overload casts to MainActivity, so this fragment must be hosted by a
     * MainActivity.
     */
    @Override
    public final void onCreated(View view, BaseActivity activity, Bundle config) {
        attachActivity(view, (MainActivity) activity, config);
    }

    @Override
    public final void onCreated(View view, CompatActivity activity, Bundle config) {
        attachActivity(view, (MainActivity) activity, config);
    }

    @Override
    protected final void onResumed(View view, BaseActivity activity) {
        subscribeToEvents(view, (MainActivity) activity);
    }

    @Override
    protected final void onResumed(View view, CompatActivity activity) {
        subscribeToEvents(view, (MainActivity) activity);
    }

    @Override
    protected final void onPaused(View view, BaseActivity activity) {
        unsubscribeFromEvents(view, (MainActivity) activity);
    }

    @Override
    protected final void onPaused(View view, CompatActivity activity) {
        unsubscribeFromEvents(view, (MainActivity) activity);
    }

    @Override
    public final Class<NavigationPresenter> getViewControllerClass() {
        return NavigationPresenter.class;
    }

    /**
     * Builds arguments that make the host inflate NavigationPresenter as this fragment's
     * controller.
     */
    public static Bundle newArgs() {
        return NavigationHostFragment.argsFor(NavigationPresenter.class);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The null check keeps one tracker, and one lifecycle registration, when the fragment is
        // attached again.
        if (this.stackTracker == null) {
            this.stackTracker = new FragmentStackTracker(this.getChildFragmentManager());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.stackTracker != null) {
            FragmentStackTracker fragmentStackTracker = this.stackTracker;
            // Purging first stops cleared references from counting as live children in the
            // emptiness check.
            fragmentStackTracker.purgeClearedFragments();
            if (fragmentStackTracker.fragments.isEmpty()) {
                // With no live child, for example on first creation, the MainTracksFragment tab is
                // shown as the default. If tracked children exist, nothing is added.
                this.showViewController(MainTracksFragment.class, new ScrollableState(), false);
            }
        }
    }

    private void subscribeToEvents(View view, MainActivity activity) {
        super.onResumed(view, activity);
        this.pendingSubscription = activity.subscribe(activity.pendingAction, action -> {
            // Compares by identity with the shared NO_OP_ACTION sentinel, so only real actions
            // run.
            if (action != NavigationFragment.NO_OP_ACTION) {
                action.run();
                // Replaces the current value with the sentinel after running, so the action just
                // run is no longer the pending one.
                activity.pendingAction.onNext(NavigationFragment.NO_OP_ACTION);
            }
        });
    }

    private void unsubscribeFromEvents(View view, MainActivity activity) {
        super.onPaused(view, activity);
        // Guards the case where pause arrives without a matching resume subscription.
        if (this.pendingSubscription != null) {
            this.pendingSubscription.unsubscribe();
        }
    }

    private void attachActivity(View view, MainActivity activity, Bundle savedInstanceState) {
        super.onCreated(view, activity, savedInstanceState);
        activity.navigationFragment = this;
    }

    /**
     * Shows the tab whose root screen is viewControllerClass. Does nothing if the fragment is not
     * added. With orTop true, a new tab fragment replaces the frame even when a matching one was
     * found and handled.
     */
    public final <T extends ScreenArgs> void showViewController(Class<? extends ToolbarFragment<T, ?>> viewControllerClass, T args, boolean orTop) {
        if (!this.isAdded()) {
            return;
        }
        boolean viewControllerShown = false;
        if (this.stackTracker != null) {
            FragmentStackTracker fragmentStackTracker = this.stackTracker;
            fragmentStackTracker.purgeClearedFragments();
            // Iterates over a copy because the commitNow calls below can fire tracker callbacks
            // that edit fragments during the loop.
            final ArrayList<WeakReference<Fragment>> targetStack = new ArrayList<>(fragmentStackTracker.fragments);
            Iterator<WeakReference<Fragment>> stackIterator = targetStack.iterator();
            // Detach every tracked fragment except the one hosting the requested view controller.
            while (stackIterator.hasNext()) {
                WeakReference<Fragment> targetFragmentRef = stackIterator.next();
                Fragment targetFragment = targetFragmentRef.get();
                if (targetFragment == null) {
                    continue;
                }
                // A tab matches by the root screen class stored in its ViewControllerArgs, not by
                // fragment identity.
                if (targetFragment instanceof ViewControllerFragment && ((ViewControllerFragment.ViewControllerArgs) ((ViewControllerFragment) targetFragment).getArgs()).initialViewControllerClass.equals(viewControllerClass)) {
                    if (targetFragment.isDetached()) {
                        // A detached tab is reattached right away, without a back-stack entry, so
                        // Back does not undo the tab switch.
                        this.getChildFragmentManager().beginTransaction().attach(targetFragment).disallowAddToBackStack().commitNow();
                    } else if (targetFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        // Passing flags 0 pops down to the first entry but keeps it. For example,
                        // with three entries the top two are popped, leaving the tab at its root
                        // screen.
                        targetFragment.getChildFragmentManager().popBackStack(targetFragment.getChildFragmentManager().getBackStackEntryAt(0).getId(), 0);
                    } else if (targetFragment instanceof ViewControllerFragment) {
                        // Already at the root of its stack: scroll its content back toward the top.
                        View v = targetFragment.getView();
                        if (v != null) {
                            Class initialViewControllerClass = ((ViewControllerFragment.ViewControllerArgs) ((ViewControllerFragment) targetFragment).getArgs()).initialViewControllerClass;
                            // Each known root class maps to the list to scroll: tracks, scrollView
                            // or results. LibraryScreen instead maps to its pager, and any other
                            // class scrolls nothing.
                            boolean isFeedFragment = initialViewControllerClass.equals(FeedTabFragment.class);
                            boolean isMainTracksFragment = initialViewControllerClass.equals(MainTracksFragment.class);
                            RecyclerView recyclerView;
                            ViewPager pager;
                            if (isMainTracksFragment) {
                                recyclerView = v.findViewById(R.id.tracks);
                                pager = null;
                            } else if (isFeedFragment) {
                                recyclerView = v.findViewById(R.id.scrollView);
                                pager = null;
                            } else if (initialViewControllerClass.equals(SearchFragment.class)) {
                                recyclerView = v.findViewById(R.id.results);
                                pager = null;
                            } else if (initialViewControllerClass.equals(LibraryScreen.class)) {
                                recyclerView = null;
                                pager = v.findViewById(R.id.navigation_pager);
                            } else {
                                recyclerView = null;
                                pager = null;
                            }
                            if (recyclerView != null) {
                                // Only the feed passes true, so it alone scrolls to five items
                                // above the last visible one instead of to the top.
                                NavigationFragment.scrollToLastVisible(recyclerView, isFeedFragment);
                            }
                            if (pager != null) {
                                ViewPager viewPager = pager;
                                // Each ViewGroup page of the library pager gets its first nested
                                // RecyclerView scrolled to the top.
                                for (int i = 0; i < viewPager.getChildCount(); i++) {
                                    if (viewPager.getChildAt(i) instanceof ViewGroup) {
                                        RecyclerView recyclerView1 = this.findRecyclerView((ViewGroup) viewPager.getChildAt(i));
                                        NavigationFragment.scrollToLastVisible(recyclerView1, false);
                                    }
                                }
                            }
                        }
                    }
                    // Marks that a matching tab was found and handled, so no new fragment is
                    // needed unless orTop is set.
                    viewControllerShown = true;
                    continue;
                }
                // Every non-matching tab is detached without a back-stack entry. Its state stays
                // in the fragment manager and can be reattached later.
                this.getChildFragmentManager().beginTransaction().detach(targetFragment).disallowAddToBackStack().commitNow();
            }
        }
        if (!viewControllerShown || orTop) {
            // The new tab's root class and its args travel in the fragment's argument bundle,
            // where ViewControllerFragment reads them back in onViewCreated.
            final Bundle grouped = ViewControllerFragment.toBundle(new ViewControllerFragment.ViewControllerArgs<>(viewControllerClass, args));
            Fragment newFragment = Fragment.instantiate(this.getContext(), ViewControllerFragment.class.getName(), grouped);
            this.getChildFragmentManager().beginTransaction().replace(R.id.frame, newFragment).disallowAddToBackStack().commitNow();
        }
    }

    /**
     * Scrolls smoothly toward the top, or to five above the last visible item when shouldScrollUp
     * is set. For example, last visible 12 with the flag goes to 7, and without it goes to 0. Last
     * visible 4 goes to 0 either way. Position 0 or NO_POSITION does nothing.
     */
    private static void scrollToLastVisible(RecyclerView recyclerView, boolean shouldScrollUp) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // Casts the layout manager, so each list passed here must use a LinearLayoutManager.
        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem > 0) {
            recyclerView.smoothScrollToPosition(lastVisibleItem > 5 && shouldScrollUp ? lastVisibleItem - 5 : 0);
        }
    }

    /**
     * Sentinel pushed into pendingAction after a run and skipped by identity when seen.
     */
    public static final Action NO_OP_ACTION = Actions.empty();

    static final class FragmentStackTracker extends FragmentManager.FragmentLifecycleCallbacks {

        /**
         * Weak references in attach order. Entries whose fragments were collected stay until
         * purgeClearedFragments runs.
         */
        final ArrayList<WeakReference<Fragment>> fragments = new ArrayList<>();

        @Override
        public final void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
            this.fragments.add(new WeakReference<>(fragment));
        }

        @Override
        public final void onFragmentDetached(FragmentManager fm, Fragment fragment) {
            Iterator<WeakReference<Fragment>> iterator = this.fragments.iterator();
            while (iterator.hasNext()) {
                final WeakReference<Fragment> fragmentRef = iterator.next();
                // Matches by identity and removes only the first such entry.
                if (fragmentRef.get() == fragment) {
                    this.fragments.remove(fragmentRef);
                    // Returns right after the removal, so the iterator is never advanced over the
                    // changed list.
                    return;
                }
            }
        }

        public FragmentStackTracker(FragmentManager fm) {
            // Registers non-recursively, so only direct children of this manager are tracked, not
            // fragments nested inside tabs.
            fm.registerFragmentLifecycleCallbacks(this, false);
        }

        final void purgeClearedFragments() {
            // Walks backward so removing by index does not shift entries that have not been
            // checked yet.
            for (int i = this.fragments.size() - 1; i >= 0; --i) {
                if (this.fragments.get(i).get() == null) {
                    this.fragments.remove(i);
                }
            }
        }
    }

    /**
     * Depth-first search over a page's children. It returns the first RecyclerView found, or null
     * when there is none.
     */
    private RecyclerView findRecyclerView(ViewGroup page) {
        for (int j = 0; j < page.getChildCount(); ++j) {
            View childView = page.getChildAt(j);
            if (childView instanceof RecyclerView) {
                return (RecyclerView) childView;
            }
            if (childView instanceof ViewGroup) {
                RecyclerView rv = this.findRecyclerView((ViewGroup) childView);
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    /**
     * Controller for the navigation host: it fills its own container with
     * screen_controller_container and shows the navigation bar again whenever the options menu is
     * created.
     */
    public static class NavigationPresenter extends ToolbarFragment<ScreenArgs, NavigationFragment> {

        @Override
        protected final boolean usesCustomContainer() {
            return true;
        }

        public NavigationPresenter(ScreenHost.ScreenFactory host, Bundle args) {
            super(host, args);
            ViewUtils2.inflateInto(R.layout.screen_controller_container, this.getContainer());
            // Enables the options menu so onCreateOptionsMenu runs and the navigation bar is
            // unhidden.
            this.hostFragment.setHasOptionsMenu(true);
        }

        @Override
        public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            this.hostActivity.bottomSheetController.setNavigationHidden(false);
        }
    }
}
