/*
 * Builds a ProfileItem for one User. It flags whether the user's id equals the activity's
 * userInfo.userId and whether the account type is SocialAccount.Network2.OK.
 */
package unnamed;

import com.annimon.stream.function.Function;
import com.uma.plus.activities.MainActivity;

final class UserItemMapper implements Function {
    private final UserSearchFragment presenter;

    @Override
    public final Object apply(Object value) {
        ScreenHost host = this.presenter;
        User user = ((User)value);
        // The host activity must be a MainActivity, or both casts throw.
        return new ProfileItem(user, ObjectUtils.equals(user.id, ((MainActivity)host.activity).userInfo.userId), (((MainActivity)host.activity).userInfo.userType == SocialAccount.Network2.OK));
    }

    UserItemMapper(UserSearchFragment presenter) {
        this.presenter = presenter;
    }
}
