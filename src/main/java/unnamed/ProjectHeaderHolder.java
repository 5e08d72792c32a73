/*
 * Runs the collapsing header of a project screen. It finds the app bar, collapsing toolbar,
 * toolbar, image, title and subtitle views, and gives the toolbar a back navigation icon. An
 * OffsetListener restyles the toolbar and switches the toolbar controller between collapsed and
 * expanded as the app bar moves. The same listener keeps the scrim trigger tied to the toolbar's
 * height. bindProject later fills the texts, colours, background and image from a PromoFull; a
 * null promo leaves the header untouched.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;

public final class ProjectHeaderHolder {

    /**
     * Colour resolved from the theme and used for the toolbar title once the app bar is fully
     * collapsed.
     */
    private final int scrimColor;
    private final View contentView;
    private final CollapsingToolbarLayout collapsingToolbar;
    private final Toolbar toolbar;
    private final TextView titleView;
    private final TextView subTitleView;
    private final SimpleDraweeView imageView;
    final AppBarLayout appBarLayout;
    final MainActivity activity;
    /**
     * Shared by the app bar and the toolbar, so it reacts both to offset changes and to toolbar
     * layout changes.
     */
    final OffsetListener offsetListener;

    public ProjectHeaderHolder(View view, Bundle bundle, MainActivity mainActivity) {
        activity = mainActivity;
        scrimColor = ThemeUtils.resolveAttrLoose(activity, R.themeattr.overlayTextColor);
        int offset = 0;
        // Restores the last offset from the saved bundle under the key "OFFSET"; with a null
        // bundle, as on first creation, it starts at 0.
        offsetListener = new OffsetListener(bundle != null ? bundle.getInt("OFFSET",offset) : 0);
        View readAsTextView = view.findViewById(R.id.main_content);
        lel.h(readAsTextView, "view.findViewById(R.id.main_content)");
        contentView = readAsTextView;
        View readAsTextView2 = view.findViewById(R.id.app_bar_layout);
        lel.h(readAsTextView2, "view.findViewById(R.id.app_bar_layout)");
        appBarLayout = (AppBarLayout) readAsTextView2;
        // From here on, every app bar offset change updates the listener's stored offset and the
        // toolbar styling.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        View readAsTextView3 = appBarLayout.findViewById(R.id.collapsing_toolbar);
        lel.h(readAsTextView3, "appBarLayout.findViewById(R.id.collapsing_toolbar)");
        collapsingToolbar = (CollapsingToolbarLayout) readAsTextView3;
        View readAsTextView4 = collapsingToolbar.findViewById(R.id.view_controller_project_toolbar);
        lel.h(readAsTextView4, "collapsingToolbarLayout.\u2026ntroller_project_toolbar)");
        toolbar = (Toolbar)readAsTextView4;
        // The back icon is loaded through hd.a, lel.amu is called if that returns null, and the
        // result of hu.e on the icon becomes the navigation icon.
        Drawable readAsTextView5 = hd.a(activity, R.drawable.ic_toolbar_back);
        if (readAsTextView5 == null) {
            lel.amu();
        }
        toolbar.setNavigationIcon(hu.e(readAsTextView5));
        // Tapping the navigation icon calls onBackPressed on the activity, the same as the system
        // back button.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getActivity(ProjectHeaderHolder.this).onBackPressed();
            }
        });
        // The listener also watches toolbar layout, so the scrim trigger follows the toolbar's
        // height whenever it is laid out again.
        this.toolbar.addOnLayoutChangeListener((View.OnLayoutChangeListener) offsetListener);
        View readAsTextView6 = collapsingToolbar.findViewById(R.id.view_controller_project_image);
        lel.h(readAsTextView6, "collapsingToolbarLayout.\u2026controller_project_image)");
        imageView = (SimpleDraweeView) readAsTextView6;
        View readAsTextView7 = collapsingToolbar.findViewById(R.id.view_controller_project_title);
        lel.h(readAsTextView7, "collapsingToolbarLayout.\u2026controller_project_title)");
        titleView = (TextView) readAsTextView7;
        View readAsTextView8 = collapsingToolbar.findViewById(R.id.view_controller_project_sub_title);
        lel.h(readAsTextView8, "collapsingToolbarLayout.\u2026roller_project_sub_title)");
        subTitleView = (TextView)readAsTextView8;

        activity.getToolbarController().setHomeEnabled(true);
        // Applies the toolbar styling once at construction with offset -1. Since -1 plus the total
        // scroll range is 0 only when that range is exactly 1, this otherwise takes the expanded
        // branch. It also replaces the restored offset in the listener with -1.
        offsetListener.onOffsetChanged(appBarLayout, -1);
    }

    public static final ProjectHeaderHolder.Companion Companion = new  ProjectHeaderHolder.Companion();


    final class OffsetListener implements AppBarLayout.OnOffsetChangedListener, View.OnLayoutChangeListener {
        /**
         * Last offset seen: it starts with the restored value and is overwritten on every offset
         * callback.
         */
        int offset;

        public OffsetListener(int i) {
            offset = i;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Sets the trigger to the toolbar's height plus one pixel. For example, a toolbar from
            // top 0 to bottom 56 gives 57, so the scrims appear once the collapsing toolbar's
            // visible height drops below 57.
            getCollapsingToolbar(ProjectHeaderHolder.this).setScrimVisibleHeightTrigger(bottom - top + 1);
        }

        // Shows the toolbar title and tints the navigation icon once the app bar is fully collapsed
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            this.offset = offset;
            // App bar offsets run from 0 when expanded down to minus the total scroll range, so
            // the sum is 0 only when fully collapsed, e.g. a range of 300 and an offset of -300.
            if (offset + appBarLayout.getTotalScrollRange() == 0) {

                getToolbar(ProjectHeaderHolder.this).setTitleTextColor(scrimColor);

                Drawable navigationIcon = getToolbar(ProjectHeaderHolder.this).getNavigationIcon();
                if (navigationIcon != null) {
                    // The icon is mutated before hu.a is applied with the scrim colour, so the
                    // change does not spread to other drawables that share its constant state.
                    navigationIcon.mutate();
                    Drawable drawable2 = getToolbar(ProjectHeaderHolder.this).getNavigationIcon();
                    if (drawable2 == null) {
                        lel.amu();
                    }
                    hu.a(drawable2, scrimColor);
                }

                // Returning here keeps the expanded styling below from running once the collapsed
                // state is set.
                activity.getToolbarController().showCollapsed();
                return;
            }

            // Anywhere short of fully collapsed, the title colour is 0, which is a fully
            // transparent colour int, so the title is not visible.
            getToolbar(ProjectHeaderHolder.this).setTitleTextColor(0);

            Drawable navigationIcon2 = getToolbar(ProjectHeaderHolder.this).getNavigationIcon();
            if (navigationIcon2 != null) {
                navigationIcon2.mutate();
                Drawable drawable2 = getToolbar(ProjectHeaderHolder.this).getNavigationIcon();
                if (drawable2 == null) {
                    lel.amu();
                }
                hu.a(drawable2 , -1);
            }
            activity.getToolbarController().showExpanded();
        }
    }

    /**
     * Static accessors through which the inner listener, the click listener and ProjectImageLoader
     * reach this holder's private fields.
     */
    public static final CollapsingToolbarLayout getCollapsingToolbar(ProjectHeaderHolder projectHeaderHolder) {
        return projectHeaderHolder.collapsingToolbar;
    }

    public static final Toolbar getToolbar(ProjectHeaderHolder projectHeaderHolder) {
        return projectHeaderHolder.toolbar;
    }

    public static final int getScrimColor(ProjectHeaderHolder projectHeaderHolder) {
        return projectHeaderHolder.scrimColor;
    }

    public static final MainActivity getActivity(ProjectHeaderHolder projectHeaderHolder) {
        return projectHeaderHolder.activity;
    }

    public static final SimpleDraweeView getImageView(ProjectHeaderHolder projectHeaderHolder) {
        return projectHeaderHolder.imageView;
    }

    /**
     * Fills the header from a promo; null is ignored and leaves any earlier values on screen.
     */
    public final void bindProject(PromoFull promoContent) {
        if (promoContent != null) {

            toolbar.setTitle(promoContent.getTitle());

            titleView.setText(promoContent.getTitle());
            // The title and subtitle views use the promo's overlay text colour, not the theme
            // scrim colour used on the collapsed toolbar.
            titleView.setTextColor(promoContent.getOverlayTextColorInt());

            subTitleView.setText(promoContent.getSubTitle());
            subTitleView.setTextColor(promoContent.getOverlayTextColorInt());

            // The load is deferred through UiHelper.whenLaidOut; when ProjectImageLoader runs, it
            // reads the image view's current width and height.
            UiHelper.whenLaidOut(imageView, true, new ProjectImageLoader(promoContent,this,promoContent));

            // The background comes from the promo's colour string, with the activity's theme
            // colour given to UiHelper.parseColorOr as the fallback.
            contentView.setBackgroundColor(UiHelper.parseColorOr(promoContent.getBackgroundColor(), ThemeUtils.getThemeColor(activity)));
        }
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
