/*
 * Builds a vertical tile in code: a square cover with a number laid over it, then a row of title
 * and subtitle beside a more button, and lets callers fill each part through setters. Images go
 * through Covers.bind, which sizes the request to the view. The number and the more button start
 * hidden until a caller shows them.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.R;

import unnamed.HasImageObject;
import unnamed.lyq;

/**
 * An album or playlist tile: a square cover with an optional number over it, the title with an
 * explicit mark, the subtitle and a more button.
 */
public class AlbumCoverVerticalBlockView extends LinearLayout {

    private final SimpleDraweeView coverView;
    /** The tile's place in a numbered list; hidden unless set. */
    public final TextView numberView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView moreView;

    public AlbumCoverVerticalBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout coverFrame = new FrameLayout(context);
        coverView = new SimpleDraweeView(context);
        // The width matches the parent and the height wraps, so an aspect ratio of 1 makes the
        // cover as tall as it is wide.
        coverView.setAspectRatio(1f);
        coverFrame.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        numberView = Covers.text(context, 20, true);
        numberView.setVisibility(GONE);
        int padding = Covers.dp(context, 8);
        numberView.setPadding(padding, padding, padding, padding);
        // The frame stacks the number over the cover, pinned to its bottom start corner.
        coverFrame.addView(numberView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        addView(coverFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(0, padding, 0, 0);
        titleView = Covers.text(context, 14, true);
        subtitleView = Covers.text(context, 12, true);
        texts.addView(titleView);
        texts.addView(subtitleView);
        // Zero width with weight 1 gives the texts all the width that the more button's fixed 32
        // by 40 dp leaves, so a long title is ellipsized rather than pushing the button out.
        row.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        moreView = new ImageView(context);
        moreView.setImageResource(R.drawable.ic_more_vert);
        moreView.setVisibility(GONE);
        row.addView(moreView, new LayoutParams(Covers.dp(context, 32), Covers.dp(context, 40)));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Title, subtitle and the mark after the title (explicit content). */
    public void setInfo(String title, String subtitle, boolean marked) {
        // The mark is appended only when marked is true and the title is not null, and a null
        // title stays null. setTitle sets the text exactly as given, so it drops a mark set here.
        titleView.setText(marked && title != null ? title + " \uD83C\uDD74" : title);
        setSubtitle(subtitle);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setSubtitleVisibility(int visibility) {
        subtitleView.setVisibility(visibility);
    }

    public void setImage(HasImageObject image) {
        Covers.bind(coverView, image);
    }

    public void setMoreViewVisibility(boolean visible) {
        moreView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The listener gets the more button, to anchor its menu. */
    public void setOnMoreClickListener(final lyq<View> listener) {
        // A null listener removes the click handler; otherwise each click passes the tapped view
        // to the listener.
        moreView.setOnClickListener(listener == null ? null : listener::bK);
    }
}
