/*
 * Pager adapter that creates one ScreenFragment page per TabDescriptor under the given fragment's
 * child fragment manager. The same position indexes the tab list both for a page's screen class
 * and initial state and for its title string.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.Arrays;
import java.util.List;

public final class SettingsPagerAdapter extends gj {

    private final Context context;
    private final List<TabDescriptor> tabs;

    public SettingsPagerAdapter(Context context, Fragment fragment,
                                TabDescriptor... tabs) {
        super(fragment.getChildFragmentManager());
        this.context = context;
        // Arrays.asList wraps the varargs array as a fixed-size list, so the tab count cannot
        // change after construction.
        this.tabs = Arrays.asList(tabs);
    }

    @Override public Fragment an(int position) {
        // Each call creates a new ScreenFragment whose arguments carry the tab's screen class and
        // initial state. A position outside the list throws from tabs.get.
        return Fragment.instantiate(context, ScreenFragment.class.getName(),
                ScreenFragment.createArgs(tabs.get(position).viewControllerClass,
                        tabs.get(position).initialState));
    }

    @Override public int getCount() {
        return tabs.size();
    }

    @Override public CharSequence aH(int position) {
        // The title is resolved from the string resource each time it is requested.
        return context.getString(tabs.get(position).titleResId);
    }

    /**
     * Value describing one tab: the ScreenHost class to show, its starting ScreenArgs, and a
     * string resource id for the title.
     */
    public static final class TabDescriptor {

        final Class<? extends ScreenHost> viewControllerClass;
        final ScreenArgs initialState;
        final int titleResId;

        public TabDescriptor(Class<? extends ScreenHost> viewControllerClass,
                             ScreenArgs initialState, int titleResId) {
            this.viewControllerClass = viewControllerClass;
            this.initialState = initialState;
            this.titleResId = titleResId;
        }
    }
}
