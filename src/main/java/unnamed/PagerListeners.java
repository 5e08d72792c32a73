/*
 * Groups a pager listener that, on every page selection, asks the main activity to rebuild its
 * options menu, together with a shared marker object.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.uma.plus.activities.MainActivity;

public final class PagerListeners {
    /**
     * The one shared instance, built through the byte constructor because the no-argument
     * constructor is private.
     */
    public static final PrivateConstructorMarker MARKER = new PrivateConstructorMarker((byte) 0);

    public static final class PrivateConstructorMarker {
        private PrivateConstructorMarker() {
        }

        /**
         * The byte is ignored; it only gives this constructor a signature distinct from the
         * private one it delegates to.
         */
        public PrivateConstructorMarker(final byte unused) {
            this();
        }
    }

    /**
     * Only page selection reacts, by invalidating the activity's options menu. Scroll and state changes are
     * ignored.
     */
    public static final class PageSelectedListener implements ViewPager.OnPageChangeListener {
        private final MainActivity activity;

        public PageSelectedListener(MainActivity _activity) {
            this.activity = _activity;
        }

        @Override
        public final void onPageSelected(int position) {
            activity.supportInvalidateOptionsMenu();
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public final void onPageScrollStateChanged(final int state) {

        }
    }
}
