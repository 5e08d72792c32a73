/*
 * Draws a counter string as bold text with an outline: one paint draws the stroke, and a fill
 * paint drawn over it at the same point sets the text. The text lives in a CounterState that
 * getConstantState shares. The counter field's observer writes each new value into that state and
 * invalidates the drawable. Drawing is skipped while the text is empty, and text narrower than
 * minWidth is shifted right to centre it within that width.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class CounterDrawable extends Drawable
{
    /**
     * Property metadata for the counter property, in the form Kotlin delegated properties hand to
     * their delegate.
     */
    static final KProperty[] properties = new KProperty[]
            {
                    let.a(new PropertyReference1Impl(let.ah(CounterDrawable.class), "counter", "getCounter()Ljava/lang/String;"))
            };
    private final TextPaint paint;
    private final TextPaint strokePaint;
    private final Rect bounds;
    private final CounterState state;
    private final Paint.FontMetrics fontMetrics;
    /**
     * Negative of the small corner radius, so the drawn text sits that many pixels higher than the
     * computed baseline.
     */
    private final int yOffset;
    private final int minWidth;
    final lex counter;

    public static final CounterState getState(CounterDrawable receiver)
    {
        return receiver.state;
    }

    private CounterDrawable(Context context)
    {
        this(context, new CounterState(context));
    }

    public CounterDrawable(Context context, CounterState state)
    {
        this.state = state;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.bounds = new Rect();
        this.fontMetrics = new Paint.FontMetrics();
        this.yOffset = -context.getResources().getDimensionPixelOffset(R.dimen.corner_radius_small);
        this.minWidth = context.getResources().getDimensionPixelSize(R.dimen.counterDrawable_minWidth);
        lev delegates = lev.flE;
        final String initialText = this.state.counterText;
        // The counter starts from the state's current text, so a drawable built by
        // CounterState.newDrawable shows the text already stored there.
        this.counter = (lex) new CounterObserver(initialText, initialText, this);

        TextPaint fill = this.paint;
        fill.setColor(ThemeUtils.resolveAttrLoose(context, R.attr.counterDrawable_foregroundColor));
        fill.setTextSize(context.getResources().getDimension(R.dimen.counterDrawable_textSize));
        fill.setTypeface(hj.d(context, R.font.source_sans_pro_bold));
        paint.getFontMetrics(this.fontMetrics);

        // The stroke paint is copied only after the fill paint is configured, so it inherits the
        // text size and typeface; only style, colour and width are changed afterwards.
        strokePaint = new TextPaint(paint);
        final TextPaint stroke = strokePaint;
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(ThemeUtils.resolveAttrLoose(context, R.attr.counterDrawable_foregroundStrokeColor));
        stroke.setStrokeWidth(context.getResources().getDimension(R.dimen.counterDrawable_strokeWidth));
    }

    public CounterDrawable(Context context, byte unused)
    {
        this(context);
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (getCounterText().length() == 0)
        {
            return;
        }
        // getTextBounds measures relative to a baseline at y = 0, so these bounds must be offset
        // before they can serve as drawing coordinates.
        paint.getTextBounds(getCounterText(), 0, getCounterText().length(), bounds);

        final int textWidth = bounds.width();
        // Centres narrow text: with minWidth 40 and a text width of 24, diff is 16 and the text
        // moves 8 pixels right. Wider text keeps its measured left edge.
        if (textWidth < minWidth)
        {
            final int diff = minWidth - textWidth;
            bounds.offset(diff / 2, 0);
        }

        final int bx = 0;
        final float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Math.round would turn NaN into 0; this check makes bad font metrics fail with an
        // exception instead.
        if (Float.isNaN(textHeight))
        {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Example: ascent -20 and descent 5 give a height of 25, and with yOffset -4 the bounds
        // move down 21 pixels.
        final int by = yOffset + Math.round(textHeight);
        bounds.offset(bx, by);

        float x = bounds.left;
        float y = bounds.bottom;

        // The stroke is drawn first so the fill drawn at the same point covers the stroke's inner
        // half, leaving an outline around the glyphs.
        canvas.drawText(getCounterText(), x, y, strokePaint);
        canvas.drawText(getCounterText(), x, y, paint);
    }

    private String getCounterText()
    {
        return (String) counter.amv();
    }

    @Override
    public void setAlpha(int i)
    {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {

    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState()
    {
        return state;
    }

    /**
     * Shared state for counter drawables: it keeps the context and the current text, and
     * newDrawable builds a drawable that reuses this same state object.
     */
    public static final class CounterState extends ConstantState
    {
        private final Context context;
        String counterText;

        public CounterState(final Context context)
        {
            this.context = context;
            counterText = "";
        }

        @Override
        public Drawable newDrawable()
        {
            return new CounterDrawable(context, this);
        }

        @Override
        public int getChangingConfigurations()
        {
            // ActivityInfo.CONFIG_DENSITY exists only from API 17, so older levels report no
            // changing configurations.
            if (Build.VERSION.SDK_INT >= 17)
            {

                return ActivityInfo.CONFIG_DENSITY;
            }
            return 0;
        }
    }
}
