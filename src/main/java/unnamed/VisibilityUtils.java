/*
 * Helpers for a RecyclerView laid out by a LinearLayoutManager: one measures how much of each
 * visible item's width is on screen, the other scrolls back to the first item.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public final class VisibilityUtils {
    /**
     * Clears array, then stores the visible share of each visible position's width, measured
     * against the list's global rect. Items that reach past the right edge use list right minus
     * item left; the others use item right minus list left. For a list spanning 0 to 1000 and a
     * 400-wide item at 800 to 1200, this gives 200/400 = 0.5, which goes through bee.f with 0.0f
     * and 1.0f. The layout manager must be a LinearLayoutManager, and rect and rect1 are
     * overwritten.
     */
    public static void calculateVisibility(RecyclerView view, SparseArray<Float> array, Rect rect, Rect rect1) {
        array.clear();
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // When no item is visible, the array stays empty.
        if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1) {
            view.getGlobalVisibleRect(rect);
            for (; findFirstVisibleItemPosition <= findLastVisibleItemPosition; findFirstVisibleItemPosition++) {
                View view1 = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
                view1.getGlobalVisibleRect(rect1);
                array.put(findFirstVisibleItemPosition, bee.f((rect1.right >= rect.right ?
                        (float) (rect.right - rect1.left) : rect1.right - rect.left) / view1.getWidth(), 0.0f, 1.0f));
            }
        }
    }

    public static void scrollToTop(RecyclerView view) {
        if (view != null && view.getLayoutManager() != null &&
                view.getLayoutManager() instanceof LinearLayoutManager) {
            int findLastVisibleItemPosition = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
            // Scrolls only when the last visible position is above 0, so a list showing only its
            // first item is left as it is.
            if (findLastVisibleItemPosition != -1 && findLastVisibleItemPosition > 0) {
                view.smoothScrollToPosition(0);
            }
        }
    }
}
