/*
 * Ignores its input and, through bJ, returns what observe() yields on the trackRepository of the
 * activity's component, read as a CoreComponent.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ActivityComponentMapper implements lyx {

    private final MainActivity activity;

    public ActivityComponentMapper(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object bJ(final Object o) {
        return ((CoreComponent) activity.getComponent()).trackRepository.observe();
    }

}
