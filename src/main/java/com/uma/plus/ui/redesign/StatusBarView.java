package com.uma.plus.ui.redesign;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A strip as tall as the status bar, to draw a background under it.
 */
public class StatusBarView extends LinearLayout {

    /** The status bar height from the last window insets. */
    public int insetTop;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            if (insets.getSystemWindowInsetTop() != insetTop) {
                insetTop = insets.getSystemWindowInsetTop();
                requestLayout();
            }
            return insets;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), insetTop);
    }
}
