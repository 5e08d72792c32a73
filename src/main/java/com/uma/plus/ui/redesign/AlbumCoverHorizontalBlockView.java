/*
 * Builds an album row in code: an optional list number, a cover, and a column of title over
 * subtitle that takes the remaining width. Setters fill the texts and the cover, and show or hide
 * the number. They can also tint every text with one colour or restore the colours captured at
 * construction.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.HasImageObject;

/**
 * An album row: its number in the list, a cover, the title and the subtitle.
 */
public class AlbumCoverHorizontalBlockView extends LinearLayout {

    private final TextView positionView;
    private final SimpleDraweeView coverView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ColorStateList titleColors;
    private final ColorStateList subtitleColors;

    public AlbumCoverHorizontalBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One padding unit is reused for all four outer sides and the gap after the number, and
        // doubled for the gap to the left of the texts.
        int padding = Covers.dp(context, 8);
        setPadding(padding, padding, padding, padding);
        positionView = Covers.text(context, 16, true);
        positionView.setVisibility(GONE);
        positionView.setPadding(0, 0, padding, 0);
        addView(positionView);
        coverView = Covers.cover(context, 56);
        addView(coverView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(2 * padding, 0, padding, 0);
        titleView = Covers.text(context, 16, true);
        subtitleView = Covers.text(context, 14, true);
        // The default colours are saved before any tint, so setTextsColor(null) can restore them
        // later.
        titleColors = titleView.getTextColors();
        subtitleColors = subtitleView.getTextColors();
        texts.addView(titleView);
        texts.addView(subtitleView);
        // A width of 0 with weight 1 lets the text column fill whatever space the number and the
        // cover leave.
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Title, subtitle and the mark after the title (explicit content). */
    public void setInfo(String title, String subtitle, boolean marked) {
        // The mark is appended only when a title exists, so a null title stays null instead of
        // showing the mark alone.
        titleView.setText(marked && title != null ? title + " \uD83C\uDD74" : title);
        setSubtitle(subtitle);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setImage(HasImageObject image) {
        Covers.bind(coverView, image);
    }

    /** Shows the 0-based position as a 1-based number; null hides it. */
    public void setPosition(Integer position) {
        if (position == null) {
            positionView.setVisibility(GONE);
        } else {
            // A position of 0 shows "1", and 4 shows "5".
            positionView.setText(String.valueOf(position + 1));
            positionView.setVisibility(VISIBLE);
        }
    }

    /** One colour for all texts; null returns to the view's own colours. */
    public void setTextsColor(Integer color) {
        titleView.setTextColor(color == null ? titleColors : ColorStateList.valueOf(color));
        subtitleView.setTextColor(color == null ? subtitleColors : ColorStateList.valueOf(color));
        // On reset, the number takes the title's saved colours rather than colours of its own.
        positionView.setTextColor(color == null ? titleColors : ColorStateList.valueOf(color));
    }
}
