package com.uma.plus.ui.redesign;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.HasImageObject;
import unnamed.lyp;

/**
 * Helpers the block views share: cover images and plain child views.
 */
final class Covers {

    private Covers() {
    }

    /**
     * Loads the object's image at the view's size; a null or invalid object clears the view.
     */
    static void bind(SimpleDraweeView view, HasImageObject imageObject) {
        if (imageObject == null || !imageObject.isValid() || imageObject.getImageObject() == null) {
            view.setImageURI((Uri) null);
            return;
        }
        // Before layout the size is not known yet; a medium cover size is asked for then.
        int fallback = dp(view.getContext(), 160);
        int width = view.getWidth() > 0 ? view.getWidth() : fallback;
        int height = view.getHeight() > 0 ? view.getHeight() : fallback;
        view.setImageURI(imageObject.getImageObject().getScaledUrl(width, height));
    }

    static SimpleDraweeView cover(Context context, int sizeDp) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        int size = dp(context, sizeDp);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        return view;
    }

    static TextView text(Context context, int sizeSp, boolean singleLine) {
        TextView view = new TextView(context);
        view.setTextSize(sizeSp);
        if (singleLine) {
            view.setSingleLine(true);
            view.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        return view;
    }

    static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Runs the action on a click of the view; a null action clears the click. */
    static void onClick(android.view.View view, lyp action) {
        view.setOnClickListener(action == null ? null : v -> action.WC());
        if (action == null) {
            view.setClickable(false);
        }
    }
}
