/*
 * Builds one TextView per item inside a padded horizontal container and scrolls to keep the
 * selected position centered. Taps go through the holder to select. A drag ends in a delayed
 * search for the child nearest the middle. Both dim every other child and report a changed item to
 * the listener unless reporting is off. Scrolls that depend on layout are posted, so that child
 * positions and the view's width are known when they run.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Consumer;
import unnamed.lyq;

/**
 * A row of choices that scrolls sideways; the chosen one sits in the middle. A tap on another
 * choice, or a scroll that stops near it, selects it and reports its item to the listener.
 */
public class HorizontalCenteredScrollingSelectorView<T> extends HorizontalScrollView {

    /** Carries the selection callback the item clicks call with their index. */
    public static final class ItemHolder {
        public final Consumer<Integer> onItemSelected;

        ItemHolder(Consumer<Integer> onItemSelected) {
            this.onItemSelected = onItemSelected;
        }
    }

    /** False draws no choice as selected; null or true marks the current one. */
    public Boolean selected;
    private final LinearLayout container;
    /**
     * Every item click goes through this callback and selects smoothly, so a tap animates and
     * reports like a settled drag.
     */
    private final ItemHolder holder = new ItemHolder(index -> select(index, true));
    private final List<T> items = new ArrayList<>();
    private lyq<? super T> listener;
    private boolean listenerEnabled = true;
    /**
     * Index of the current choice. It starts at 0, and select only moves it within the items'
     * range.
     */
    private int position;

    public HorizontalCenteredScrollingSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        container.removeAllViews();
        int padding = Covers.dp(getContext(), 12);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView view = Covers.text(getContext(), 16, true);
            view.setPadding(padding, padding, padding, padding);
            view.setText(String.valueOf(items.get(i)));
            view.setEnabled(isEnabled());
            view.setOnClickListener(v -> holder.onItemSelected.accept(index));
            container.addView(view);
        }
        // Keeps the old position when it still fits. Position 5 with 3 new items becomes 2, and an
        // empty list gives 0. Nothing is reported here.
        position = Math.min(position, Math.max(items.size() - 1, 0));
        updateItems();
        // Posted because the new children have no positions until the next layout.
        post(() -> scrollToPosition(false));
    }

    public void setOnItemSelectedListener(lyq<? super T> listener) {
        this.listener = listener;
    }

    /** While disabled, selections move the view but are not reported. */
    public void setOnItemSelectedListenerEnabled(boolean enabled) {
        listenerEnabled = enabled;
    }

    public void setCurrentPosition(int position) {
        // Scrolls at once, but still reports a changed item while reporting is on. Turn reporting
        // off first to move without a report.
        select(position, false);
    }

    public void setCurrentPositionSmooth(int position) {
        select(position, true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setEnabled(enabled);
        }
    }

    private void select(int index, boolean smooth) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        final boolean changed = index != position;
        position = index;
        updateItems();
        scrollToPosition(smooth);
        if (changed && listener != null && listenerEnabled) {
            listener.bK(items.get(index));
        }
    }

    private void updateItems() {
        // The selected field is read only here, so a change to it shows at the next setItems or
        // select.
        boolean showSelection = !Boolean.FALSE.equals(selected);
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(showSelection && i == position);
            container.getChildAt(i).setAlpha(showSelection && i == position ? 1f : 0.5f);
        }
    }

    private void scrollToPosition(boolean smooth) {
        View child = container.getChildAt(position);
        if (child == null) {
            return;
        }
        // The scroll that puts the child's center at the view's middle. With a width of 400, 200
        // px of padding and a first child at left 200 with width 80, it is 200 + 40 - 200 = 40.
        int x = child.getLeft() + child.getWidth() / 2 - getWidth() / 2;
        if (smooth) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the width on both sides lets the first and the last choice reach the middle.
        container.setPadding(w / 2, 0, w / 2, 0);
        // The padding change lays the children out again, so the scroll waits for that layout.
        post(() -> scrollToPosition(false));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // After the fling settles, the choice nearest the middle is selected.
            postDelayed(this::selectCentered, 300L);
        }
        return handled;
    }

    private void selectCentered() {
        int center = getScrollX() + getWidth() / 2;
        int nearest = -1;
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            int childDistance = Math.abs(child.getLeft() + child.getWidth() / 2 - center);
            // Only a strictly smaller distance wins, so of two equally near children the earlier
            // one is chosen.
            if (childDistance < distance) {
                distance = childDistance;
                nearest = i;
            }
        }
        // A disabled view, or one with no children, keeps its selection.
        if (nearest >= 0 && isEnabled()) {
            select(nearest, true);
        }
    }
}
