/*
 * Passes a failed follow request from the profile screen to MainActivity.showError. The host
 * activity must be a MainActivity and the value a Throwable.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ProfileErrorConsumer implements Consumer {
    private final ProfileFragment fragment;

    ProfileErrorConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object e) {
        ScreenHost fragment = this.fragment;
        ((MainActivity) fragment.activity).showError((Throwable) e);
    }
}
