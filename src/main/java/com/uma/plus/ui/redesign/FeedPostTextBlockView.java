package com.uma.plus.ui.redesign;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uma.plus.R;

import unnamed.ActivityHolder;
import unnamed.lyq;

/**
 * A post's text, cut to a few lines with a "more" label that opens the rest.
 */
public class FeedPostTextBlockView extends LinearLayout {

    private static final int COLLAPSED_LINES = 6;

    public final TextView textView;
    public final TextView moreView;
    /** The text with its mentions and links made clickable. */
    public CharSequence formattedText;
    public ActivityHolder<?> activityHolder;
    public Activity activity;
    /** Opens the links of the text. */
    public lyq<?> linkCallback;
    public int maxLines = COLLAPSED_LINES;
    public int collapsedMaxLines = COLLAPSED_LINES;

    public FeedPostTextBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Covers.dp(context, 12);
        setPadding(padding, padding / 2, padding, padding / 2);
        textView = Covers.text(context, 14, false);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        addView(textView);
        moreView = Covers.text(context, 14, true);
        moreView.setText(R.string.show_all);
        moreView.setVisibility(GONE);
        addView(moreView);
    }

    /** Shows the text cut to {@link #maxLines}. */
    public void applyText(CharSequence text) {
        textView.setMaxLines(maxLines);
        textView.setText(text);
    }

    public void setMoreViewVisibility(boolean visible) {
        moreView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** True when the laid-out text has more lines than shown, or its last line is cut. */
    public boolean hasOverflow(Layout layout) {
        int lines = layout.getLineCount();
        return lines > maxLines || (lines > 0 && layout.getEllipsisCount(lines - 1) > 0);
    }

    /** Shows the whole text and hides the "more" label. */
    public void expand() {
        maxLines = Integer.MAX_VALUE;
        applyText(formattedText);
        setMoreViewVisibility(false);
    }

    /** Once the text has a layout, the "more" label shows only if the text is cut. */
    public void onTextLaidOut() {
        Layout layout = textView.getLayout();
        setMoreViewVisibility(layout != null && hasOverflow(layout));
    }
}
