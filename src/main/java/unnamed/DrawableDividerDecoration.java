/*
 * Draws a drawable at its intrinsic size, centred horizontally, just above the first adapter item,
 * or just above a chosen anchor view inside that item.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableDividerDecoration extends PredicateItemDecoration {

  private final Drawable divider;
  private final int anchorId;

  public DrawableDividerDecoration(Drawable divider, int anchorId) {
    super(FirstItemPredicate.INSTANCE);

    this.divider = divider;
    this.anchorId = anchorId;
  }

  @Override public final void drawChild(Canvas c, View child) {
    if (divider != null) {
      // An anchorId of 0, or an id not found in the child, falls back to the child's own top and
      // width.
      final View anchor = anchorId != 0 ? child.findViewById(anchorId) : null;
      // The bottom edge sits at the anchor's top (0 without an anchor) plus the child's top, and
      // top is that minus the intrinsic height. Example: child left 0 and top 100, anchor left 20,
      // top 10 and width 200, divider 40x4 give bounds left 100, top 106, right 140, bottom 110.
      final int top = (anchor != null ? anchor.getTop() : 0) + child.getTop() - divider.getIntrinsicHeight();
      final int bottom = -divider.getIntrinsicHeight() + (anchor != null ? anchor.getTop() : 0)
          + child.getTop() + divider.getIntrinsicHeight();

      final int childWidth = anchor != null ? anchor.getWidth() : child.getWidth();

      final int left = (anchor != null ? anchor.getLeft() : 0) + child.getLeft()
          + (childWidth - divider.getIntrinsicWidth()) / 2;
      final int right =
          (anchor != null ? anchor.getLeft() : 0) + child.getLeft() + (childWidth + divider.getIntrinsicWidth()) / 2;

      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }
}
