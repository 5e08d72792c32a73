/*
 * Draws an animated loading indicator of three rounded bars inside a square that is size pixels
 * wide. Each draw takes bar heights from precomputed tables. While running, it schedules run() 33
 * ms later, about 30 frames per second, and run() invalidates, which causes the next draw. Public
 * flags choose the phase: started plays a ten-frame intro, trailing plays ten frames easing toward
 * 0.9 from the last drawn heights, and otherwise the looping tables play. drawDots records each
 * frame's heights in scales, so trailing can begin from wherever the bars were.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class LoadingBarsDrawable extends Drawable implements Animatable, Runnable {
    private static final float[] SEQUENCE_A = {6.0F, 5.0F, 7.0F, 1.0F, 0.0F, 3.0F, 5.0F, 3.0F, 5.0F, 6.0F, 0.0F, 6.0F, 2.0F, 1.0F, 3.0F, 0.0F, 7.0F, 1.0F, 2.0F, 6.0F, 1.0F, 7.0F, 2.0F, 3.0F, 3.0F, 0.0F};
    private static final float[] SEQUENCE_B = {3.0F, 3.0F, 6.0F, 4.0F, 2.0F, 2.0F, 3.0F, 4.0F, 0.0F, 7.0F, 4.0F, 6.0F, 2.0F, 2.0F, 0.0F, 5.0F, 6.0F, 0.0F, 0.0F, 1.0F, 4.0F, 7.0F, 1.0F, 2.0F, 0.0F, 5.0F};
    private static final float[] SEQUENCE_C = {6.0F, 5.0F, 7.0F, 5.0F, 0.0F, 5.0F, 7.0F, 3.0F, 3.0F, 2.0F, 5.0F, 6.0F, 4.0F, 5.0F, 2.0F, 2.0F, 2.0F, 1.0F, 0.0F, 3.0F, 7.0F, 5.0F, 5.0F, 3.0F, 6.0F, 0.0F};
    /**
     * Each of the 26 table entries expands to ten interpolated frames, which gives 260 frames in
     * total.
     */
    private static final int SEQUENCE_LENGTH = SEQUENCE_A.length;
    private static final int FRAME_COUNT = SEQUENCE_LENGTH * 10;
    /**
     * These are the looping height tables, one per bar. Each entry becomes ten frames moving
     * toward the next entry, and the last entry moves back toward the first, so the loop has no
     * jump.
     */
    private static final float[] framesA = expandSequence(SEQUENCE_A);
    private static final float[] framesB = expandSequence(SEQUENCE_B);
    private static final float[] framesC = expandSequence(SEQUENCE_C);
    /**
     * Intro frames for the started phase. Each bar goes from 0.9 toward its table's first entry
     * divided by 10, so the loop that follows begins close to where the intro ends.
     */
    private static final float[] dotsA = fillSegment(9.0F, SEQUENCE_A[0], new float[10], 0);
    private static final float[] dotsB = fillSegment(9.0F, SEQUENCE_B[0], new float[10], 0);
    private static final float[] dotsC = fillSegment(9.0F, SEQUENCE_C[0], new float[10], 0);
    private final RectF rect = new RectF();
    /**
     * Holds the last values passed to drawDots, one per bar; trailing starts from these. They are
     * all 1.0 at first, which draws bars of zero height.
     */
    private final float[] scales;
    public final Consumer<PlaybackSelection> callback;
    public PlaybackSelection state;
    /**
     * draw reads these flags in order: started is checked before trailing, and both are ignored
     * while disappearing is true.
     */
    public boolean started;
    public boolean trailing;
    public boolean disappearing;
    public int trailIndex;
    public int fadeIndex;
    private final Paint paint;
    private final int size;
    private final float dotWidth;
    private final float dotRadius;
    private final float x1;
    private final float x2;
    private final float x3;
    private final float x4;
    private final float x0;
    private boolean running;
    private int frameIndex;
    private int dotIndex;
    private final float[] trailA;
    private final float[] trailB;
    private final float[] trailC;
    private final float[] fadeA;
    private final float[] fadeB;
    private final float[] fadeC;

    /**
     * Expands each entry into ten frames heading toward the next entry, with the last entry
     * heading back toward the first. For example, entries 2 then 4 produce 0.20, 0.22, … 0.38, and
     * the following frame starts at 0.40.
     */
    private static float[] expandSequence(float... values) {
        float[] expanded = new float[FRAME_COUNT];
        int offset = 0;
        for (int index = 0; index < SEQUENCE_LENGTH; index++) {
            float startValue = values[index];
            float endValue = values[index == SEQUENCE_LENGTH - 1 ? 0 : index + 1];
            fillSegment(startValue, endValue, expanded, offset);
            offset += 10;
        }
        return expanded;
    }

    /**
     * Writes ten values from startValue toward endValue, leaving out endValue itself, and divides
     * each by 10. Equal inputs give ten copies of startValue/10. The caller must leave ten free
     * slots starting at offset.
     */
    private static float[] fillSegment(float startValue, float endValue, float[] output, int offset) {
        for (int step = 0; step < 10; step++) {
            if (endValue > startValue) {
                output[offset] = ((endValue - startValue) / 10.0F * step + startValue) / 10.0F;
            } else if (startValue > endValue) {
                output[offset] = (startValue - (startValue - endValue) / 10.0F * step) / 10.0F;
            } else {
                output[offset] = startValue / 10.0F;
            }
            offset++;
        }
        return output;
    }

    public LoadingBarsDrawable(Context context, Consumer<PlaybackSelection> callback) {
        scales = new float[]{1.0F, 1.0F, 1.0F};
        disappearing = true;
        trailA = new float[10];
        trailB = new float[10];
        trailC = new float[10];
        fadeA = new float[10];
        fadeB = new float[10];
        fadeC = new float[10];
        this.callback = callback;
        paint = new Paint(1);
        paint.setColor(-1);
        dotRadius = context.getResources().getDimension(R.dimen.loading_bars_drawable_dot_radius);
        size = context.getResources().getDimensionPixelSize(R.dimen.loading_bars_drawable_size);
        // The square is split into 16 units: each bar is four units wide with two-unit gaps, so
        // the bars cover units 0–4, 6–10 and 12–16. With size 48 a unit is 3 px, and the bars span
        // 0–12, 18–30 and 36–48.
        float unit = (float) size / 16.0F;
        x0 = 0.0F;
        dotWidth = 4.0F * unit;
        float gap = unit * 2.0F;
        x1 = dotWidth + gap;
        x2 = x1 + dotWidth;
        x3 = x2 + gap;
        x4 = x3 + dotWidth;
    }

    @Override
    public final int getMinimumWidth() {
        return size;
    }

    @Override
    public final int getMinimumHeight() {
        return size;
    }

    @Override
    public final int getIntrinsicWidth() {
        return size;
    }

    @Override
    public final int getIntrinsicHeight() {
        return size;
    }

    /**
     * Invalidates so the new color shows even when the animation is stopped; setAlpha and
     * setColorFilter do the same.
     */
    public final void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        // disappearing starts out true. While it is true, draw only sets fadeIndex to 10 and
        // paints nothing; the phases below run only after it is cleared.
        if (!disappearing) {
            if (started) {
                // Intro phase: it draws ten frames from dotsA–C, then clears started, so the next
                // draw falls through to trailing or the loop.
                drawDots(canvas, dotsA[dotIndex], dotsB[dotIndex], dotsC[dotIndex]);
                dotIndex++;
                if (dotIndex == 10) {
                    started = false;
                    dotIndex = 0;
                }
                // Each phase schedules the next frame only while running. run() then invalidates,
                // and the invalidation triggers the next draw.
                if (isRunning()) {
                    scheduleSelf(this, SystemClock.uptimeMillis() + 33L);
                }
                return;
            }
            if (trailing) {
                // On its first frame, the trailing phase builds ten-step tables from the last
                // drawn heights toward 0.9 and begins playing them.
                if (trailIndex == 0) {
                    fillTrail(trailA, scales[0], 0.9F);
                    fillTrail(trailB, scales[1], 0.9F);
                    fillTrail(trailC, scales[2], 0.9F);
                    drawDots(canvas, trailA[trailIndex], trailB[trailIndex], trailC[trailIndex]);
                    trailIndex++;
                    if (isRunning()) {
                        scheduleSelf(this, SystemClock.uptimeMillis() + 33L);
                    }
                } else if (trailIndex == 10) {
                    drawDots(canvas, trailA[trailIndex - 1], trailB[trailIndex - 1], trailC[trailIndex - 1]);
                    trailIndex = 0;
                    unscheduleSelf(this);
                } else {
                    drawDots(canvas, trailA[trailIndex], trailB[trailIndex], trailC[trailIndex]);
                    trailIndex++;
                    if (isRunning()) {
                        scheduleSelf(this, SystemClock.uptimeMillis() + 33L);
                    }
                }
                return;
            }
            // The index wraps before it is read, so it stays within 0..259 and the loop restarts
            // at its first frame.
            if (frameIndex == FRAME_COUNT) {
                frameIndex = 0;
            }
            drawDots(canvas, framesA[frameIndex], framesB[frameIndex], framesC[frameIndex]);
            frameIndex++;
            if (isRunning()) {
                scheduleSelf(this, SystemClock.uptimeMillis() + 33L);
            }
            return;
        }
        if (Float.compare(1.0F, 1.0F) == 0) {
            fadeIndex = 10;
            return;
        }
        if (fadeIndex == 0) {
            fillTrail(fadeA, scales[0], 1.0F);
            fillTrail(fadeB, scales[1], 1.0F);
            fillTrail(fadeC, scales[2], 1.0F);
            drawDots(canvas, fadeA[fadeIndex], fadeB[fadeIndex], fadeC[fadeIndex]);
            fadeIndex++;
            if (isRunning()) {
                scheduleSelf(this, SystemClock.uptimeMillis() + 33L);
            }
        } else if (fadeIndex == 10) {
            drawDots(canvas, fadeA[fadeIndex - 1], fadeB[fadeIndex - 1], fadeC[fadeIndex - 1]);
            fadeIndex = 0;
            unscheduleSelf(this);
        } else {
            drawDots(canvas, fadeA[fadeIndex], fadeA[fadeIndex], fadeC[fadeIndex]);
            fadeIndex++;
            if (isRunning()) {
                scheduleSelf(this, SystemClock.uptimeMillis() + 33L);
            }
        }
    }

    /**
     * Fills ten values between startValue and endValue, stepping by one tenth of their difference.
     * When rising, the first value is startValue plus one step and the last is endValue: 0.4 to
     * 0.9 gives 0.45, 0.50, … 0.90. When falling, the first value is startValue and the last stops
     * one step above endValue: 0.95 to 0.9 gives 0.95, 0.945, … 0.905.
     */
    private static void fillTrail(float[] output, float startValue, float endValue) {
        if (endValue >= startValue) {
            float step = (endValue - startValue) / 10.0F;
            for (int index = 9; index >= 0; index--) {
                output[9 - index] = endValue - (float) index * step;
            }
        } else {
            float step = (startValue - endValue) / 10.0F;
            for (int index = 0; index < 10; index++) {
                output[index] = startValue - (float) index * step;
            }
        }
    }

    /**
     * Records the values as the current heights, then draws each bar from size × value down to the
     * bottom edge. So 0.9 draws a bar one tenth of size tall, and 1.0 draws an empty one.
     */
    private void drawDots(Canvas canvas, float scaleA, float scaleB, float scaleC) {
        scales[0] = scaleA;
        scales[1] = scaleB;
        scales[2] = scaleC;
        rect.set(x0, (float) size * scaleA, dotWidth, size);
        canvas.drawRoundRect(rect, dotRadius, dotRadius, paint);
        rect.set(x1, (float) size * scaleB, x2, size);
        canvas.drawRoundRect(rect, dotRadius, dotRadius, paint);
        rect.set(x3, (float) size * scaleC, x4, size);
        canvas.drawRoundRect(rect, dotRadius, dotRadius, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void stop() {
        // Removes the pending frame. With running false, draw and run also stop scheduling more
        // frames.
        if (running) {
            unscheduleSelf(this);
            running = false;
        }
    }

    @Override
    public final void start() {
        // Calls run() directly, which invalidates and starts the draw-and-reschedule cycle; a
        // second start while running is ignored.
        if (!running) {
            running = true;
            run();
        }
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void run() {
        // Does nothing once stopped, so a frame that still fires after stop() causes no redraw.
        if (running) {
            invalidateSelf();
        }
    }
}
