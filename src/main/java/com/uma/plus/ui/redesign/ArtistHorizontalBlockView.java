/*
 * Builds a centered vertical tile with a circular photo above a single-line name, both set by the
 * caller. The photo loads through Covers.bind at the view's size.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.HasImageObject;

/**
 * An artist tile: a round photo over the artist's name.
 */
public class ArtistHorizontalBlockView extends LinearLayout {

    private final SimpleDraweeView imageView;
    private final TextView titleView;

    public ArtistHorizontalBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Covers.dp(context, 8);
        setPadding(padding, padding, padding, padding);
        // Covers.cover gives the view square 96 dp layout params, which addView keeps, so the
        // circle rounding draws a round photo.
        imageView = Covers.cover(context, 96);
        imageView.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        addView(imageView);
        titleView = Covers.text(context, 14, true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, padding, 0, 0);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only the name's color changes, since it is the tile's only text.
     */
    public void setTextsColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * A null or invalid image clears the photo.
     */
    public void setImage(HasImageObject image) {
        Covers.bind(imageView, image);
    }
}
