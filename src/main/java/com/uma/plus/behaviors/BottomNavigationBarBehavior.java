package com.uma.plus.behaviors;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.ui.redesign.NavigationBarView;

/**
 * Slides the bottom navigation bar out of view as the player sheet expands, and back as it
 * collapses.
 */
public class BottomNavigationBarBehavior extends CoordinatorLayout.Behavior<NavigationBarView> {

    public BottomNavigationBarBehavior() {
    }

    public BottomNavigationBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, NavigationBarView child, View dependency) {
        return dependency.getId() == R.id.sheet;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, NavigationBarView child, View dependency) {
        float translation = 0f;
        CoordinatorLayout.Behavior<?> sheetBehavior =
                ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
        if (dependency.getVisibility() == View.VISIBLE && sheetBehavior instanceof BottomSheetBehavior) {
            // The sheet's collapsed top sits just above the bar; from there to the top of the
            // parent the bar slides from fully shown to fully hidden.
            int collapsedTop = parent.getHeight() - child.getHeight()
                    - ((BottomSheetBehavior<?>) sheetBehavior).getPeekHeight();
            if (collapsedTop > 0) {
                float slide = (collapsedTop - dependency.getTop()) / (float) collapsedTop;
                translation = Math.max(0f, Math.min(1f, slide)) * child.getHeight();
            }
        }
        if (child.getTranslationY() == translation) {
            return false;
        }
        child.setTranslationY(translation);
        return true;
    }
}
