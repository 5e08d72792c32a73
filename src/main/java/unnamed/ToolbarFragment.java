/*
 * Screen host that wraps content in a toolbar layout, with or without tabs, unless a subclass
 * supplies its own container. In that wrapped case getContainer returns the host container's first
 * child, so subclass views are inflated there. When the menu is created, the toolbar menu is
 * cleared, the up arrow is set and the title is applied. onToolbarReady then lets subclasses add
 * to the toolbar. getPresenter finds the activity holder from the host fragment, its parent or the
 * context.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public abstract class ToolbarFragment<TState extends ScreenArgs, TFragment extends ScreenFragment<TState, MainActivity>> extends ScreenHost<MainActivity, TFragment> {
    protected final TabLayout tabLayout;
    protected final Toolbar toolbar;
    private final boolean useCustomContainer;

    public ToolbarFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);

        // Read once and kept, because getContainer depends on the same choice later. It is called
        // during construction, so an override cannot rely on subclass fields, which are not yet
        // initialized.
        useCustomContainer = usesCustomContainer();
        if(!useCustomContainer) {
            View inflated;
            if(hasTabs()) {
                // super.getContainer is used because this class's getContainer would return the
                // container's first child instead.
                inflated = ViewUtils2.inflate(R.layout.screen_toolbar_tabs, super.getContainer());
                tabLayout = (TabLayout) inflated.findViewById(R.id.toolbar_tabs);
            } else {
                inflated = ViewUtils2.inflate(R.layout.screen_toolbar, super.getContainer());
                tabLayout = null;
            }

            toolbar = (Toolbar) inflated.findViewById(R.id.toolbar_view);
        } else {
            tabLayout = null;
            toolbar = null;
        }

        // Menu callbacks are turned on only when appState.Ay is a ViewControllerFragment.
        if(appState.Ay instanceof ViewControllerFragment) {
            appState.setHasOptionsMenu(true);
        }
    }

    protected boolean usesCustomContainer() {
        return false;
    }

    /** The activity's component. */
    public final CoreComponent getComponent() {
        return activity.getComponent();
    }

    public final CoreComponent getCoreComponent() {
        return activity.getComponent();
    }

    public final CoreComponent getAppComponent() {
        return activity.getAppComponent();
    }


    protected boolean hasTabs() {
        return false;
    }

    /** A root screen (the app's top-level ones) shows no up arrow, whatever the back stack holds. */
    protected boolean isRootScreen() {
        return false;
    }

    /** Whether the toolbar may show the up arrow; false on root screens. */
    protected boolean isHomeEnabled() {
        return !isRootScreen();
    }

    @Override
    public final ViewGroup getContainer() {
        if(useCustomContainer) {
            return super.getContainer();
        }

        // The first child of the host container becomes the parent for subclass views.
        return (ViewGroup) super.getContainer().getChildAt(0);
    }

    protected void onToolbarReady(Toolbar toolbar) {
    }

    public String getTag() {
        return null;
    }

    protected CharSequence getTitle() {
        return null;
    }

    protected final ActivityHolder<MainActivity> getPresenter() {
        // Checks appState.Ay, then only its direct parent, for a PresenterProvider. Otherwise,
        // including when Ay is null, the context's activityHolder is used.
        Fragment fragment = appState.Ay;
        if (fragment instanceof PresenterProvider) {
            return ((PresenterProvider) fragment).getPresenter();
        }
        if (fragment == null || fragment.getParentFragment() == null) {
            return context.activityHolder;
        }
        fragment = fragment.getParentFragment();
        if (fragment instanceof PresenterProvider) {
            return ((PresenterProvider) fragment).getPresenter();
        }
        return context.activityHolder;
    }

    public final TState getState() {
        return appState.state();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if(toolbar != null) {
            // Cleared first so that items added again by onToolbarReady on a later call do not
            // pile up.
            toolbar.getMenu().clear();

            // The arrow needs a non-root screen, Ay null or a ViewControllerFragment, and more
            // than one back-stack entry. For example, with a single entry the screen gets no
            // arrow.
            boolean showArrow = isHomeEnabled() && (appState.Ay == null || appState.Ay instanceof ViewControllerFragment) && appState.At.getBackStackEntryCount() > 1;
            if(showArrow) {
                toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
                toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
            } else {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }

            // getTitle returns null by default, which leaves the toolbar without a title.
            toolbar.setTitle(getTitle());
            onToolbarReady(toolbar);
        }
    }
}
