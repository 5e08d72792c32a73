/*
 * Screen state that remembers scroll offsets per key and the last carousel page reported through
 * the carousel callback.
 */
package unnamed;

import java.util.HashMap;

public class ScrollableState extends ScreenArgs implements CarouselViewHolder.CarouselCallback {

    private final HashMap<String, Integer> scrollValues = new HashMap<>();
    private int promoLastPosition;

    public final void putScrollValue(final String from, final int value) {
        scrollValues.put(from, value);
    }

    public final Integer getScrollValue(final String from) {
        // An unknown key is stored as 0 before the read, so getScrollValue("x") on a fresh state
        // returns 0, never null.
        if (scrollValues.get(from) == null) {
            scrollValues.put(from, 0);
        }
        return scrollValues.get(from);
    }

    @Override
    public final int getItemCount() {
        // Reports the page index last passed to onPageSelected, or 0 until one arrives.
        return promoLastPosition;
    }

    @Override
    public final void onPageSelected(final int pageIndex) {
        promoLastPosition = pageIndex;
    }
}
