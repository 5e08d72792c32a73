/*
 * Avatar click listener that opens the captured profile's page through
 * ProfileFragment.openProfileLink. The fragment attaches a new one on each profile update.
 */
package unnamed;

import android.view.View;

final class ProfileLinkClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final User profile;

    ProfileLinkClickListener(ProfileFragment fragment, User profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        fragment.openProfileLink(profile);
    }
}
