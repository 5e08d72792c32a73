/*
 * Registered as the profile adapter's follow listener; it logs a Profile tap on each call.
 * readOnly items go to activity.openOwnProfile, and all others open ProfileFragment for the item's
 * profile.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.uma.plus.activities.MainActivity;

final class ProfileClickListener implements Consumer<ProfileItem> {

    @NonNull private final MainActivity activity;

    ProfileClickListener(@NonNull final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull final ProfileItem profileItem) {
        if (profileItem.readOnly) {
            Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Profile));
            activity.openOwnProfile();
        } else {
            Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Profile));
            activity.activityHolder.openScreen(ProfileFragment.class, new ProfileState(profileItem.profile));
        }
    }

}
