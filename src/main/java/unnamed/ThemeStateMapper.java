/*
 * Stores the incoming AuthErrorReason on the activity, where StartupRedirector later reads it, and
 * returns the component's logout result for that activity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ThemeStateMapper implements lyx {

    private final MainActivity activity;

    public ThemeStateMapper(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object bJ(final Object o) {
        activity.authErrorKind = (AuthErrorReason) o;
        return activity.getComponent().logout(activity);
    }

}
