/*
 * Base decoration that calls drawChild for each RecyclerView child its ChildPredicate accepts,
 * leaving the drawing itself to subclasses. Children are tested again on every draw pass, so the
 * set that is decorated follows items as they move.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class PredicateItemDecoration extends RecyclerView.ItemDecoration {
  private final ChildPredicate predicate;

  protected PredicateItemDecoration(ChildPredicate predicate) {
    this.predicate = predicate;
  }

  @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    predicate.shouldDecorate(parent, view);
  }

  @Override
  public final void onDraw(Canvas c, RecyclerView parent) {
    // getChildCount covers only attached children, so items that are off screen are never tested.
    for (int i = 0; i < parent.getChildCount(); i++) {
      final View child = parent.getChildAt(i);

      if (predicate.shouldDecorate(parent, child)) {
        drawChild(c, child);
      }
    }
  }

  protected void drawChild(Canvas c, View child) {
    // Override and extend
  }
}
