/*
 * Draws a centred row of page dots over a RecyclerView, one for each real item. The count comes
 * from ItemCounter when the adapter implements it, and from getItemCount otherwise. On each pass
 * it gets values from VisibilityUtils, folds their keys onto real item indices, and sets each
 * dot's alpha from its value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

public final class DotsDecoration extends RecyclerView.ItemDecoration {
    private final Rect itemRect = new Rect();
    private final Rect viewRect = new Rect();
    private final SparseArray<Float> startAlphas = new SparseArray<>(4);
    private final SparseArray<Float> targetAlphas = new SparseArray<>(4);

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int radius;
    private final int bottomOffset;
    private final int minItems;

    public DotsDecoration(final Context context, final @DimenRes int bottomOffsetRes, @ColorInt final int color,
                                         final Paint.Style style, final int minItems) {
        super();

        // Dot diameter; the same size is used as the gap between dots.
        size = context.getResources().getDimensionPixelSize(R.dimen.padding_small);
        radius = size / 2;
        bottomOffset = context.getResources().getDimensionPixelOffset(bottomOffsetRes);
        paint.setColor(color);
        paint.setStyle(style);
        this.minItems = minItems;
    }

    public DotsDecoration(final Context context) {
        this(context, R.dimen.dots_size_small, 0xFFFFFFFF, Paint.Style.FILL, 1);
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView parent) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        final int realItemCount;
        if (adapter instanceof ItemCounter) {
            realItemCount = ((ItemCounter) adapter).getRealItemCount();
        } else {
            realItemCount = adapter.getItemCount();
        }

        // Too few items draws nothing. With minItems of at least 1, this also returns on an empty
        // adapter before the modulo below.
        if (realItemCount < minItems) {
            return;
        }

        // The row is n dots plus n - 1 gaps, each one dot wide. For a 1000 px parent, size 20 and
        // 3 items, (1000 - (60 + 40)) / 2 gives x = 450.
        float x = (parent.getWidth() - (size * realItemCount + size * Math.max(0, realItemCount - 1))) / 2f;
        float y = parent.getHeight() - bottomOffset - size;

        // Keys are folded modulo realItemCount, so positions beyond the real count, such as
        // PromoAdapter's repeated items, light the dot of the item they show. A later key for the
        // same index overwrites an earlier one.
        VisibilityUtils.calculateVisibility(parent, startAlphas, itemRect, viewRect);
        targetAlphas.clear();
        for (int i = 0; i < startAlphas.size(); i++) {
            targetAlphas.put(startAlphas.keyAt(i) % realItemCount, startAlphas.valueAt(i));
        }

        for (int i = 0; i < realItemCount; i++) {
            // Dots never drop below 20% opacity. A value of 0, or no entry at all, gives (int)
            // (0.2 * 255) = 51, and a value of 1 gives 255.
            final int alpha = (int) ((0.2f + 0.8f * targetAlphas.get(i, 0.0f)) * 255);
            paint.setAlpha(alpha);
            canvas.drawCircle(x + radius, y + radius, radius, paint);
            // Advances by one dot plus one equal gap.
            x += size + size;
        }
    }
}
