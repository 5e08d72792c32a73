/*
 * SinglesSectionHolder hands this to UiHelper.whenLaidOut; it sets only the right padding and
 * zeroes the other three sides.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class PaddingSetter implements Consumer {
  private final SinglesSectionHolder holder;
  private final float paddingRatio;

  PaddingSetter(SinglesSectionHolder holder) {
    this.holder = holder;
    paddingRatio = 0.100000024F;
  }

  // Right padding is a fraction of the list width.
  @Override public final void accept(Object recyclerView) {
    SinglesSectionHolder singlesSectionHolder = holder;

    ((RecyclerView) recyclerView).setPadding(
        0, 0, (int) (singlesSectionHolder.singlesList.getWidth() * paddingRatio), 0);
  }
}
