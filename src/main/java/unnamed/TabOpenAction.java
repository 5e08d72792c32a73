/*
 * Selects the main tab whose index arrives as an Integer, passing false to selectMainTab where the
 * deep-link path passes true.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class TabOpenAction implements lyq {

    private final MainActivity activity;

    public TabOpenAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        final Integer integer = (Integer) o;
        activity.selectMainTab(integer.intValue(), false);
    }

}
