package unnamed;

import com.uma.plus.activities.MainActivity;

final class UserSearchResultConsumer implements Consumer {
    private final UserSearchFragment fragment;

    @Override
    public final void accept(Object it) {
        ProfileClickEvent event = (ProfileClickEvent) it;
        // Read-only events send the user to login instead of opening the profile.
        if (event.readOnly) {
            ((MainActivity) fragment.context).showLogin();
        } else {
            ((MainActivity) fragment.context).activityBus.openScreen(ProfileFragment.class, new
                    ProfileState(event.profile));
        }
    }

    UserSearchResultConsumer(UserSearchFragment fragment) {
        this.fragment = fragment;
    }
}
