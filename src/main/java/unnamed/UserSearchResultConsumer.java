/*
 * Handles a profile click from the search list. A readOnly item opens the user's own profile, and
 * any other item opens a ProfileFragment for the item's profile.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class UserSearchResultConsumer implements Consumer {
    private final UserSearchFragment fragment;

    @Override
    public final void accept(Object it) {
        ProfileItem event = (ProfileItem) it;
        if (event.readOnly) {
            fragment.context.openOwnProfile();
        } else {
            fragment.context.activityHolder.openScreen(ProfileFragment.class, new
                    ProfileState(event.profile));
        }
    }

    UserSearchResultConsumer(UserSearchFragment fragment) {
        this.fragment = fragment;
    }
}
