/*
 * Advances the carousel by one page from whichever item is currently most visible, then re-arms
 * itself through startAutoScroll. Each run therefore schedules the next one until stopAutoScroll
 * or release removes it.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;

final class AutoScrollTask implements Runnable {

  private final CarouselViewHolder carousel;

  AutoScrollTask(CarouselViewHolder carousel) {
    this.carousel = carousel;
  }

  @Override
  public final void run() {
    final SparseArray<Float> visibilityMap = new SparseArray<>(4);
    VisibilityUtils.calculateVisibility(carousel.recyclerView, visibilityMap, new Rect(), new Rect());
    // An empty visibility map ends the chain here: there is no scroll and no new post.
    if (visibilityMap.size() > 0) {
      int index = 0;
      float offset = 0F;
      for (int i = 0; i < visibilityMap.size(); i++) {
        final float current = visibilityMap.valueAt(i);
        // The strict comparison keeps the earlier entry on ties. If every value is 0, index stays
        // 0 and the list scrolls to position 1.
        if (current > offset) {
          offset = current;
          index = visibilityMap.keyAt(i);
        }
      }
      carousel.recyclerView.smoothScrollToPosition(index + 1);
      carousel.startAutoScroll();
    }
  }

}
