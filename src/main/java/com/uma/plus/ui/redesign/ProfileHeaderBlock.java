/*
 * Builds a vertical, centred column with a 96-size avatar clipped to a circle, a 20-size name
 * label, and a description that shows only when it has text. The touch listener a caller gives
 * goes straight to the description view. The name view is public so callers work on it directly.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.views.EllipsizeDrawableTextView;

/**
 * The head of a profile: a large round avatar, the name with the verified mark, and the
 * description with its links.
 */
public class ProfileHeaderBlock extends LinearLayout {

    private final SimpleDraweeView avatarView;
    /**
     * Unlike the other views this one is public, so callers set the name and its mark on this view
     * themselves.
     */
    public final EllipsizeDrawableTextView nameView;
    private final TextView descriptionView;

    public ProfileHeaderBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Covers.dp(context, 16);
        setPadding(padding, padding, padding, padding);
        avatarView = Covers.cover(context, 96);
        avatarView.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        addView(avatarView);
        nameView = new EllipsizeDrawableTextView(context, null);
        nameView.setTextSize(20);
        // Only top padding is set, at half the 16 value, which leaves a gap between the avatar and
        // the name.
        nameView.setPadding(0, padding / 2, 0, 0);
        addView(nameView);
        descriptionView = Covers.text(context, 14, false);
        descriptionView.setGravity(Gravity.CENTER);
        // The description starts hidden, and setDescription decides when it shows.
        descriptionView.setVisibility(GONE);
        addView(descriptionView);
    }

    public void setAvatar(String url) {
        avatarView.setImageURI(url == null ? null : Uri.parse(url));
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
        // A null or "" description hides the view, so an empty line takes no space; any non-empty
        // text shows it.
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
    }

    /** The listener that finds the link under a touch of the description. */
    public void setOnTouchTextDescriptionListener(View.OnTouchListener listener) {
        descriptionView.setOnTouchListener(listener);
    }
}
