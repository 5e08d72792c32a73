/*
 * Builds a horizontal row at least 56 tall with a title that takes the spare width and a switch at
 * the end. The title comes from the layout's android:text when the row is built. The switch is
 * public, and the two setters pass straight through to it.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a title (the layout's android:text) and a switch.
 */
public class SwitchBlockView extends LinearLayout {

    public final SwitchCompat switchView;

    public SwitchBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Covers.dp(context, 16);
        setPadding(padding, padding / 2, padding, padding / 2);
        setMinimumHeight(Covers.dp(context, 56));
        TextView titleView = Covers.text(context, 16, false);
        // Only one attribute is asked for, so its text sits at index 0, and the array is recycled
        // as soon as it has been read.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(array.getText(0));
        array.recycle();
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        addView(switchView);
    }

    /** A null value leaves the switch unchecked. */
    public void setChecked(Boolean checked) {
        // Comparing with Boolean.TRUE avoids unboxing a null, so both null and false uncheck the
        // switch.
        switchView.setChecked(Boolean.TRUE.equals(checked));
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
