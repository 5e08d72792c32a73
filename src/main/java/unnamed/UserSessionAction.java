/*
 * Replaces the activity's userInfo with a SimpleUserInfo built from the incoming SocialAccount,
 * the same wrapper OpenItemAction passes to MainActivity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class UserSessionAction implements lyq {

    private final MainActivity activity;

    public UserSessionAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        final SocialAccount socialAccount = (SocialAccount) o;
        activity.userInfo = new SimpleUserInfo(socialAccount);
    }

}
