/*
 * Builds a horizontal author row in code: a round avatar, a weighted column of name and subtitle,
 * then a run of 40 dp icons. Each icon starts hidden and is shown by its own setter. The icons
 * appear left to right in the order icon() adds them: repost, locked, pinned, favorite, more.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.R;
import com.uma.plus.views.EllipsizeDrawableTextView;

import unnamed.HasImageObject;

/**
 * The author line of a post: avatar, name with the approved mark, subtitle (such as the time), the
 * post's marks (repost, locked, pinned, bookmarked) and the more button.
 */
public class FeedPostProfileBlockView extends LinearLayout {

    private final SimpleDraweeView avatarView;
    private final EllipsizeDrawableTextView titleView;
    private final TextView subtitleView;
    private final ImageView repostIcon;
    private final ImageView lockedIcon;
    private final ImageView pinnedIcon;
    private final ImageView favoriteIcon;
    public final ImageView moreIcon;

    public FeedPostProfileBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Covers.dp(context, 12);
        // Top and bottom get half of the 12 dp, which is 6 dp. The right side gets none, so the
        // last visible icon box reaches the edge.
        setPadding(padding, padding / 2, 0, padding / 2);
        avatarView = Covers.cover(context, 40);
        avatarView.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        addView(avatarView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        titleView = new EllipsizeDrawableTextView(context, null);
        subtitleView = Covers.text(context, 12, true);
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        // Zero width with weight 1 lets the texts take whatever width the avatar and the visible
        // icons leave.
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        repostIcon = icon(R.drawable.ic_share);
        lockedIcon = icon(R.drawable.ic_info_outline);
        pinnedIcon = icon(R.drawable.ic_link);
        favoriteIcon = icon(R.drawable.ic_favoriteon);
        moreIcon = icon(R.drawable.ic_more_vert);
    }

    /**
     * Each call appends the new icon to this row, so the call order in the constructor fixes the
     * icons' order. Each icon starts hidden, so the row shows no icon until a setter turns one on.
     */
    private ImageView icon(int drawableRes) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawableRes);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setVisibility(GONE);
        int size = Covers.dp(getContext(), 40);
        addView(view, new LayoutParams(size, size));
        return view;
    }

    public void setAvatar(HasImageObject avatar) {
        Covers.bind(avatarView, avatar);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setApprovedIconVisibility(boolean visible) {
        titleView.setIconDrawableVisible(visible);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        // An empty or null subtitle hides the line, and the shorter column is then centered
        // vertically beside the avatar.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setRepostVisibility(boolean visible) {
        repostIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLocked(boolean locked) {
        lockedIcon.setVisibility(locked ? VISIBLE : GONE);
    }

    public void setPinned(boolean pinned) {
        pinnedIcon.setVisibility(pinned ? VISIBLE : GONE);
    }

    public void setFavoriteVisible(boolean visible) {
        favoriteIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the more button with the listener; null hides it. */
    public void setMoreVisibilityAndClick(View.OnClickListener listener) {
        // One listener drives both visibility and the click: null hides the button and clears any
        // earlier click, so a reused row keeps no old handler.
        moreIcon.setVisibility(listener == null ? GONE : VISIBLE);
        moreIcon.setOnClickListener(listener);
    }
}
