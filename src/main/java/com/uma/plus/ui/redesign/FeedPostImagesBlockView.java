package com.uma.plus.ui.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.Consumer;

/**
 * A post's photos: up to three side by side; a single photo takes the full width at its own
 * aspect ratio.
 */
public class FeedPostImagesBlockView extends LinearLayout {

    private static final int MAX_IMAGES = 3;

    public final SimpleDraweeView[] imageViews = new SimpleDraweeView[MAX_IMAGES];

    public FeedPostImagesBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int gap = Covers.dp(context, 2);
        for (int i = 0; i < MAX_IMAGES; i++) {
            SimpleDraweeView view = new SimpleDraweeView(context);
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            params.leftMargin = i == 0 ? 0 : gap;
            view.setAspectRatio(1f);
            imageViews[i] = view;
            addView(view, params);
        }
    }

    /** Runs the opening of the photo at the position. */
    public static void createImageClick(Consumer<Integer> openImage, int position) {
        openImage.accept(position);
    }

    /**
     * Shows as many image views as there are photos (at most three). A single photo is as tall as
     * its height-to-width ratio says; several are square.
     */
    public void setImages(int count, float ratio) {
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < MAX_IMAGES; i++) {
            imageViews[i].setVisibility(i < count ? VISIBLE : GONE);
        }
        imageViews[0].setAspectRatio(count == 1 && ratio > 0 ? 1f / ratio : 1f);
    }
}
