/*
 * Drives a bar-animation drawable from a three-way selection state. setState changes the
 * drawable's flags and then starts it or lets it fade, while the view measures, centres and draws
 * it. The drawable holds the current state itself. The view stops the drawable when it is
 * detached, so no animation keeps running off screen.
 */
package com.uma.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LoadingBarsDrawable;
import unnamed.PlaybackSelection;

/**
 * The bars over the playing track's cover: moving while it plays, settling flat when paused, and
 * drawing nothing when the track is not selected.
 */
public class PlayingVisualizerView extends View {

    private final LoadingBarsDrawable drawable;

    public PlayingVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setState is handed to the drawable as a callback. setCallback then lets the drawable's
        // invalidations reach this view, and verifyDrawable accepts them.
        drawable = new LoadingBarsDrawable(context, this::setState);
        drawable.setCallback(this);
        drawable.state = PlaybackSelection.NOT_SELECTED;
    }

    public void setState(PlaybackSelection selection) {
        // Repeating the current state does nothing, so an animation that is already running is not
        // restarted.
        if (selection == drawable.state) {
            return;
        }
        PlaybackSelection previous = drawable.state;
        drawable.state = selection;
        // Stopping first means each case below starts from a stopped drawable before its flags are
        // set.
        drawable.stop();
        switch (selection) {
            case SELECTED_PLAYING:
                // Coming from nothing shown, the bars first rise from flat.
                drawable.started = previous == PlaybackSelection.NOT_SELECTED;
                drawable.trailing = false;
                drawable.disappearing = false;
                drawable.start();
                break;
            case SELECTED_PAUSED:
                drawable.started = false;
                // Paused bars trail off, starting again from index 0 each time the state becomes
                // paused.
                drawable.trailing = true;
                drawable.trailIndex = 0;
                drawable.disappearing = false;
                drawable.start();
                break;
            // NOT_SELECTED and any other value only mark the drawable as disappearing and redraw;
            // nothing is started here.
            default:
                drawable.disappearing = true;
                invalidate();
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(drawable.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(drawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres on the full view size and ignores padding: a width of 100 with an intrinsic
        // width of 40 gives left 30 and right 70.
        int left = (w - drawable.getIntrinsicWidth()) / 2;
        int top = (h - drawable.getIntrinsicHeight()) / 2;
        drawable.setBounds(left, top, left + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDetachedFromWindow() {
        drawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawable paints from its own origin, so the canvas is moved to centre it.
        int save = canvas.save();
        canvas.translate(drawable.getBounds().left, drawable.getBounds().top);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }
}
