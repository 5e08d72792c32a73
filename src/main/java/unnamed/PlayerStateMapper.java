/*
 * Maps a Boolean to one of the activity's two sources, enabledSource for true and disabledSource
 * for false; a null input fails on unboxing.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class PlayerStateMapper implements lyx {

    private final MainActivity activity;

    public PlayerStateMapper(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object bJ(final Object o) {
        if ((Boolean) o) {
            return activity.enabledSource;
        }
        return activity.disabledSource;
    }

}
