/*
 * Builds a horizontal row: a text column that fills the spare width, then a switch and an image
 * button that both start hidden. The title comes from the layout's android:text when the row is
 * built, and setTitle can replace it. Callers show the switch or the button as each row needs. The
 * rotation getter and setter let a caller turn the button, as RedesignEqualizerView does with 0
 * and 180 when it opens or closes its group.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uma.plus.R;

/**
 * A settings row: a title (the layout's android:text), a subtitle, a switch and a button (an arrow
 * that turns when its group opens).
 */
public class SettingsBlockView extends LinearLayout {

    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * The switch is public so callers can reach it beyond the setters.
     */
    public final SwitchCompat switchView;
    private final ImageView buttonView;

    public SettingsBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Covers.dp(context, 16);
        setPadding(padding, padding / 2, padding, padding / 2);
        // The row stays at least 56 tall even when only the one-line title shows.
        setMinimumHeight(Covers.dp(context, 56));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = Covers.text(context, 16, false);
        subtitleView = Covers.text(context, 14, false);
        // The subtitle stays hidden until setSubtitle gets non-empty text.
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        // Width 0 with weight 1 makes the texts take the room the switch and the button leave.
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        switchView.setVisibility(GONE);
        addView(switchView);
        buttonView = new ImageView(context);
        buttonView.setImageResource(R.drawable.ic_more_vert);
        buttonView.setVisibility(GONE);
        addView(buttonView);
        // Only one attribute is asked for, so it sits at index 0. With null attrs, as
        // RedesignEqualizerView passes, getText returns null and the title stays empty until
        // setTitle.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(array.getText(0));
        // A TypedArray must not be used after recycle, so the text is read first.
        array.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // Null or empty text hides the subtitle; any other text shows it.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setSubtitle(int subtitleRes) {
        // The resource id is resolved to text, and the same visibility rule then applies.
        setSubtitle(getResources().getText(subtitleRes));
    }

    public void setSwitchVisibility(int visibility) {
        switchView.setVisibility(visibility);
    }

    /** A null value leaves the switch unchecked. */
    public void setSwitchChecked(Boolean checked) {
        // Comparing with Boolean.TRUE avoids unboxing a null, which would throw.
        switchView.setChecked(Boolean.TRUE.equals(checked));
    }

    public void setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The listener also fires when setSwitchChecked changes the state from code, not only when
        // the user does.
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setButtonVisibility(int visibility) {
        buttonView.setVisibility(visibility);
    }

    public float getButtonRotation() {
        return buttonView.getRotation();
    }

    public void setButtonRotation(float rotation) {
        // Rotation is in degrees about the view's centre, so 180 turns the arrow upside down.
        buttonView.setRotation(rotation);
    }
}
