/*
 * Base for profile screens laid out as a tab strip over a view pager, with a toolbar that holds an
 * avatar and a title. The constructor inflates screen_tabs, links the TabLayout to the ViewPager,
 * and calls onToolbarReady once the toolbar fields are set.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.views.EllipsizeDrawableTextView;

public abstract class TabbedScreen<TState extends ProfileState> extends StatefulScreen<TState> {
    protected final View view;
    protected final ViewPager viewPager;
    protected final TabLayout tabLayout;
    protected final Toolbar toolbar;
    protected final SimpleDraweeView avatarView;
    protected final EllipsizeDrawableTextView titleView;

    public TabbedScreen(ScreenHost.ScreenFactory factory, Bundle bundle) {
        super(factory, bundle);

        view = ViewUtils2.findView(R.layout.screen_tabs, getContainer());
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);

        // The tabs come from the pager's adapter; applyTabStyle affects only the tabs that exist
        // when it is called.
        tabLayout.setupWithViewPager(viewPager);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        avatarView = (SimpleDraweeView) toolbar.findViewById(R.id.artist_cover);
        titleView = (EllipsizeDrawableTextView) toolbar.findViewById(R.id.artist_title);

        // This runs inside the base constructor, so a subclass override runs before the subclass's
        // own fields are initialised.
        onToolbarReady(toolbar);
    }

    protected final void applyTabStyle() {
        int index = 0;
        // Every existing tab gets the custom item layout; null slots are skipped.
        while (index < tabLayout.getTabCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(R.layout.screen_tabs_item);
            }
            index++;
        }
    }

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }
}
