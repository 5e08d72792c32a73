/*
 * Navigation click listener that sends the toolbar back arrow to the activity's back handling, as
 * if the system back key were pressed.
 */
package unnamed;

import android.view.View;

final class ProfileBackClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    ProfileBackClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.activity.onBackPressed();
    }
}
