/*
 * Draws a row of dots itself. The count sets the measured width, and each draw centers the row and
 * fills the dot at the selected index.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page, with the current page's dot filled.
 */
public class CirclePageIndicatorView extends LinearLayout {

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selected;

    public CirclePageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and without this the dots would never be drawn.
        setWillNotDraw(false);
        radius = Covers.dp(context, 3);
        spacing = Covers.dp(context, 12);
        filled.setColor(0xFFFFFFFF);
        outline.setColor(0x80FFFFFF);
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelectedIndicator(int index) {
        selected = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a slot of spacing px, so 4 dots in 24 px slots need 96 px plus padding;
        // resolveSize then fits this to the parent's spec.
        int width = (int) (count * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the row and puts each dot in the middle of its slot. A width of 100 with 4 dots
        // and 24 px spacing gives 2 + 12 = 14, so the centers are 14, 38, 62 and 86. An index
        // outside 0 to count minus 1 leaves every dot outlined.
        float start = (getWidth() - count * spacing) / 2 + spacing / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * spacing, y, radius, i == selected ? filled : outline);
        }
    }
}
