package com.uma.plus.ui.redesign;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uma.plus.R;
import com.uma.plus.behaviors.BottomNavigationBarBehavior;

import unnamed.Consumer;

/**
 * The bottom bar of the main screens: my music, feed, search and library. A tap selects a button
 * and reports its index to {@link #onButtonSelected}.
 */
@CoordinatorLayout.DefaultBehavior(BottomNavigationBarBehavior.class)
public class NavigationBarView extends LinearLayout {

    private static final int[] LABELS = {R.string.navigation_main, R.string.feed_title,
            R.string.navigation_search, R.string.library};

    /** Gets the index of each tapped button; may be null. */
    public Consumer<Integer> onButtonSelected;
    private final TextView[] buttons = new TextView[LABELS.length];
    private int selection = -1;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bottombar_background);
        int height = Covers.dp(context, 56);
        for (int i = 0; i < LABELS.length; i++) {
            final int index = i;
            TextView button = Covers.text(context, 12, true);
            button.setGravity(Gravity.CENTER);
            button.setText(LABELS[i]);
            button.setOnClickListener(v -> {
                setSelection(index);
                if (onButtonSelected != null) {
                    onButtonSelected.accept(index);
                }
            });
            buttons[i] = button;
            addView(button, new LayoutParams(0, height, 1f));
        }
    }

    public void setOnSelectedListener(Consumer<Integer> listener) {
        onButtonSelected = listener;
    }

    public int getSelection() {
        return selection;
    }

    /** Marks the button at the index as the current one, without reporting it. */
    public void setSelection(int index) {
        selection = index;
        int accent = ContextCompat.getColor(getContext(), R.color.accent);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == index);
            buttons[i].setTextColor(i == index ? accent : ContextCompat.getColor(getContext(),
                    android.R.color.darker_gray));
        }
    }
}
