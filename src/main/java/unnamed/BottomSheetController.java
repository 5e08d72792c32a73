/*
 * Gathers the main activity's player bottom sheet, the navigation bar and their CoordinatorLayout
 * behaviours in one place, and exposes the sheet's state, visibility and slide offset as value
 * subjects. SheetStateCallback pushes state and offset changes into sheetState and slideOffset,
 * and SheetVisibilityConsumer reads the sheet view, behaviours and navigation bar to show or hide
 * the sheet. Other code calls collapseSheet, expandSheet and setNavigationHidden to drive the
 * sheet and the bar.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.PlayerBottomSheetBehavior;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.behaviors.BottomNavigationBarBehavior;
import com.uma.plus.ui.redesign.NavigationBarView;

public final class BottomSheetController {

    public final PlayerBottomSheetBehavior sheetBehavior;
    final BottomNavigationBarBehavior navigationBehavior;
    /**
     * Fed by SheetStateCallback.onStateChanged with each new sheet state.
     */
    public final ValueSubject<Integer> sheetState;
    /**
     * Starts as false, so subscribers see the sheet as not visible until setSheetVisible is
     * called.
     */
    public final ValueSubject<Boolean> sheetVisible;
    /**
     * Created with no default, so subscribers get nothing until the sheet first slides.
     */
    public final ValueSubject<Float> slideOffset;

    public AppBarLayout.OnOffsetChangedListener appBarListener;
    public final MainActivity activity;
    public final NavigationBarView navigationBar;
    public final View sheetView;

    /**
     * Looks up views by id, so it must run after the activity's layout holding navigation_bar and
     * sheet has been set, and both views must carry the cast behaviour types.
     */
    public BottomSheetController(MainActivity activity) {
        this.slideOffset = ValueSubject.create();
        this.sheetVisible = ValueSubject.createDefault(false);
        this.activity = activity;
        this.navigationBar = (NavigationBarView) activity.findViewById(R.id.navigation_bar);
        this.navigationBehavior = (BottomNavigationBarBehavior) ViewBehaviors.getBehavior(this.navigationBar);
        this.sheetView = activity.findViewById(R.id.sheet);
        this.sheetBehavior = (PlayerBottomSheetBehavior) ViewBehaviors.getBehavior(this.sheetView);
        this.sheetState = ValueSubject.createDefault(this.sheetBehavior.ms);
    }

    public final void setSheetVisible(boolean visible) {
        this.sheetVisible.onNext(visible);
    }

    public final void collapseSheet() {
        this.sheetBehavior.setState(4);
    }

    public final void setNavigationHidden(boolean hidden) {
        // Uses the platform values GONE (8) when hidden and VISIBLE (0) otherwise.
        this.navigationBar.setVisibility(hidden ? 8 : 0);
        this.sheetBehavior.r(this.sheetView);
    }

    public final void expandSheet() {
        // State 3 here, against state 4 in collapseSheet.
        this.sheetBehavior.setState(3);
    }
}
