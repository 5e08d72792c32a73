package com.uma.plus.ui.redesign;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.lyp;

/**
 * A section header: a title and, at its end, an optional action label. A link click makes the
 * whole header clickable.
 */
public class HeaderBlockView extends LinearLayout {

    public final TextView headerView;
    public final TextView actionView;

    public HeaderBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Covers.dp(context, 16);
        setPadding(padding, Covers.dp(context, 8), 0, Covers.dp(context, 8));
        headerView = Covers.text(context, 20, true);
        addView(headerView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actionView = Covers.text(context, 14, true);
        actionView.setVisibility(GONE);
        LayoutParams actionParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        actionParams.leftMargin = padding;
        actionParams.rightMargin = padding;
        addView(actionView, actionParams);
    }

    public void setHeader(CharSequence header) {
        headerView.setText(header);
    }

    public void setHeader(int headerRes) {
        headerView.setText(headerRes);
    }

    public CharSequence getHeader() {
        return headerView.getText();
    }

    /** Shows the action label and runs the action on its click; a null label hides both. */
    public void setAction(CharSequence action, lyp clickAction) {
        if (action == null) {
            actionView.setVisibility(GONE);
            Covers.onClick(actionView, null);
        } else {
            actionView.setText(action);
            actionView.setVisibility(VISIBLE);
            Covers.onClick(actionView, clickAction);
        }
        post(this::updateTouchDelegate);
    }

    public void setAction(int actionRes, lyp clickAction) {
        setAction(getResources().getText(actionRes), clickAction);
    }

    public void setHeaderAction(CharSequence action, lyp clickAction) {
        setAction(action, clickAction);
    }

    /** The action label from a resource, beside the title, running the action on its click. */
    public void setTitleAction(int actionRes, lyp clickAction) {
        setAction(actionRes, clickAction);
    }

    /** Colors the title with the first color and the action label with the second. */
    public void setColors(int headerColor, int actionColor) {
        headerView.setTextColor(headerColor);
        actionView.setTextColor(actionColor);
    }

    /** Makes the whole header run the action on a click; null makes it not clickable. */
    public void setLinkClick(lyp clickAction) {
        Covers.onClick(this, clickAction);
    }

    /**
     * Widens the action's touch area to the header's full height and by its margin on both sides.
     */
    private void updateTouchDelegate() {
        if (actionView.getVisibility() != VISIBLE) {
            setTouchDelegate(null);
            return;
        }
        Rect rect = new Rect();
        int touchMargin = ((MarginLayoutParams) actionView.getLayoutParams()).rightMargin;
        actionView.getHitRect(rect);
        rect.top = 0;
        rect.bottom = getHeight();
        rect.right += touchMargin;
        rect.left -= touchMargin;
        setTouchDelegate(new TouchDelegate(rect, actionView));
    }
}
