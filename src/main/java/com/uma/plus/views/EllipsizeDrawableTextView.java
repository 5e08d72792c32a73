package com.uma.plus.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.uma.plus.R;

/**
 * A one-line text ellipsized at its end, with an icon (such as a verified mark) after the text that
 * can be shown or hidden.
 */
public class EllipsizeDrawableTextView extends AppCompatTextView {

    private final Drawable iconDrawable;

    public EllipsizeDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        Drawable end = getCompoundDrawablesRelative()[2];
        iconDrawable = end != null ? end : ContextCompat.getDrawable(context, R.drawable.ic_check_done);
        setIconDrawableVisible(false);
    }

    public void setIconDrawableVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], visible ? iconDrawable : null,
                drawables[3]);
    }
}
