package com.uma.plus.ui.redesign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.uma.plus.views.PlayingVisualizerView;
import com.uma.plus.views.TrackStateImageView;

import java.util.Arrays;
import java.util.List;

import unnamed.HasImageObject;
import unnamed.PlaybackSelection;

/**
 * A track row: number or cover (with the playing visualizer over it), title and artist, the save
 * state icon with its download ring, and the more button.
 */
public class TrackBlockView extends LinearLayout {

    /** The row number, shown in place of the cover. */
    public final TextView positionView;
    private final FrameLayout coverFrame;
    private final SimpleDraweeView coverView;
    private final PlayingVisualizerView visualizerView;
    private final LinearLayout textsView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View progressView;
    private final TrackStateImageView trackStateView;
    private final ImageView moreView;
    private final List<View> contentViews;
    private final ColorStateList titleColors;

    public TrackBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Covers.dp(context, 16);
        setPadding(padding, Covers.dp(context, 8), 0, Covers.dp(context, 8));
        int coverSize = Covers.dp(context, 48);

        positionView = Covers.text(context, 16, true);
        positionView.setGravity(Gravity.CENTER);
        positionView.setVisibility(GONE);
        addView(positionView, new LayoutParams(coverSize, coverSize));

        coverFrame = new FrameLayout(context);
        coverView = Covers.cover(context, 48);
        coverFrame.addView(coverView, new FrameLayout.LayoutParams(coverSize, coverSize));
        visualizerView = new PlayingVisualizerView(context, null);
        coverFrame.addView(visualizerView, new FrameLayout.LayoutParams(coverSize, coverSize));
        addView(coverFrame, new LayoutParams(coverSize, coverSize));

        textsView = new LinearLayout(context);
        textsView.setOrientation(VERTICAL);
        textsView.setPadding(padding, 0, padding, 0);
        titleView = Covers.text(context, 16, true);
        subtitleView = Covers.text(context, 14, true);
        titleColors = titleView.getTextColors();
        textsView.addView(titleView);
        textsView.addView(subtitleView);
        addView(textsView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        FrameLayout stateFrame = new FrameLayout(context);
        int stateSize = Covers.dp(context, 32);
        progressView = new View(context);
        progressView.setVisibility(INVISIBLE);
        stateFrame.addView(progressView, new FrameLayout.LayoutParams(stateSize, stateSize, Gravity.CENTER));
        trackStateView = new TrackStateImageView(context, null);
        trackStateView.setScaleType(ImageView.ScaleType.CENTER);
        trackStateView.setVisibility(INVISIBLE);
        stateFrame.addView(trackStateView, new FrameLayout.LayoutParams(stateSize, stateSize, Gravity.CENTER));
        addView(stateFrame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        moreView = new ImageView(context);
        moreView.setImageResource(R.drawable.ic_more_vert);
        moreView.setScaleType(ImageView.ScaleType.CENTER);
        addView(moreView, new LayoutParams(coverSize, coverSize));

        contentViews = Arrays.asList(positionView, coverFrame, textsView, progressView, trackStateView, moreView);
        for (View view : contentViews) {
            view.setId(View.generateViewId());
        }
    }

    public TrackStateImageView getTrackStateView() {
        return trackStateView;
    }

    /** The view behind the state icon that carries the download progress ring. */
    public View getTrackDownloadingProgressView() {
        return progressView;
    }

    public ImageView getMoreView() {
        return moreView;
    }

    public PlayingVisualizerView getVisualizerView() {
        return visualizerView;
    }

    /** The view that takes the row's clicks. */
    public View getRootTrackMaskView() {
        return this;
    }

    /** The title, the version after it in a lighter colour, and an explicit mark. */
    public void setTitles(String title, String version, boolean explicit) {
        SpannableStringBuilder text = new SpannableStringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(version)) {
            int start = text.length();
            text.append(' ').append(version);
            text.setSpan(new ForegroundColorSpan(subtitleView.getCurrentTextColor()), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (explicit) {
            text.append(" \uD83C\uDD74");
        }
        titleView.setText(text);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setSubtitleVisibility(int visibility) {
        subtitleView.setVisibility(visibility);
    }

    /** Shows the album track number in place of the cover. */
    public void setAlbumTrackNumber(String number) {
        positionView.setText(number);
        positionView.setVisibility(VISIBLE);
        coverFrame.setVisibility(GONE);
    }

    /** Shows the zero-based position as the track's number, from 1 (as the album covers' numbers). */
    public void setPosition(int position) {
        positionView.setText(String.valueOf(position + 1));
    }

    /** Shows the track's cover in place of the number. */
    public void setCover(HasImageObject track) {
        coverFrame.setVisibility(VISIBLE);
        positionView.setVisibility(GONE);
        Covers.bind(coverView, track);
    }

    /** A focused track (the one a link pointed at) has its title in bold. */
    public void setFocused(boolean focused) {
        titleView.setTypeface(null, focused ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * The selected track's title takes the accent colour and its cover the visualizer; a track given
     * here (the rows that bind no cover of their own) shows its cover, beside a number that shows.
     */
    public void setPlaybackState(PlaybackSelection selection, HasImageObject track) {
        if (track != null) {
            coverFrame.setVisibility(VISIBLE);
            Covers.bind(coverView, track);
        }
        visualizerView.setState(selection);
        if (selection == PlaybackSelection.NOT_SELECTED) {
            titleView.setTextColor(titleColors);
        } else {
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
        }
    }

    /**
     * Sets the alpha of the row's parts, leaving out the views whose ids are listed (all parts when
     * the list is null).
     */
    public void setContentAlpha(Float alpha, List<Integer> excludedIds) {
        for (View view : contentViews) {
            boolean excluded = excludedIds != null && excludedIds.contains(view.getId());
            view.setAlpha(excluded ? 1f : alpha);
        }
    }
}
