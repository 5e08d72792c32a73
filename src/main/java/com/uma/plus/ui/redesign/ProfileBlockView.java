/*
 * Builds a horizontal row with a circular avatar, a name label that takes the spare width, and a
 * follow button that stays hidden until a follow state is given. Callers fill it through the
 * setters. The avatar comes from a URL string or from a HasImageObject handed to Covers.bind.
 * setName and setVerified drive the name view. setFollowed changes the button's label, activated
 * flag, visibility and click listener together.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.R;
import com.uma.plus.views.EllipsizeDrawableTextView;

import unnamed.HasImageObject;

/**
 * A person or artist row: round avatar, name with the verified mark, and a follow button.
 */
public class ProfileBlockView extends LinearLayout {

    private final SimpleDraweeView avatarView;
    private final EllipsizeDrawableTextView nameView;
    private final TextView followButton;

    public ProfileBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Covers.dp(context, 16);
        // The top and bottom padding is half the side padding, so if Covers.dp returns 48, the top
        // and bottom get 24 each.
        setPadding(padding, padding / 2, padding, padding / 2);
        avatarView = Covers.cover(context, 48);
        // Rounding is set on the hierarchy, so any image loaded later is clipped to a circle.
        avatarView.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        addView(avatarView);
        nameView = new EllipsizeDrawableTextView(context, null);
        nameView.setPadding(padding, 0, padding, 0);
        // Width 0 with weight 1 gives the name whatever width the avatar and the button leave.
        addView(nameView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        followButton = Covers.text(context, 14, true);
        followButton.setBackgroundResource(R.drawable.background_pressed);
        followButton.setPadding(padding, padding / 2, padding, padding / 2);
        // The button stays hidden until setFollowed gets a non-null state.
        followButton.setVisibility(GONE);
        addView(followButton);
    }

    public void setAvatar(String url) {
        // A null URL is passed on as a null Uri rather than parsed.
        avatarView.setImageURI(url == null ? null : Uri.parse(url));
    }

    public void setAvatar(HasImageObject avatar) {
        Covers.bind(avatarView, avatar);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setVerified(boolean verified) {
        nameView.setIconDrawableVisible(verified);
    }

    /**
     * Shows "Follow" or "Following" by the state, with the listener on the button; a null state
     * hides the button.
     */
    public void setFollowed(Boolean followed, View.OnClickListener listener) {
        // Clearing the listener as well means a hidden button keeps no stale callback.
        if (followed == null) {
            followButton.setVisibility(GONE);
            followButton.setOnClickListener(null);
            return;
        }
        followButton.setText(followed ? R.string.follows : R.string.follow);
        // The activated flag mirrors the followed state, so drawables or colours that depend on
        // that state can style the two cases apart.
        followButton.setActivated(followed);
        followButton.setVisibility(VISIBLE);
        followButton.setOnClickListener(listener);
    }
}
