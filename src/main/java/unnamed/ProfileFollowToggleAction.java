/*
 * Success step of a follow request: flips the profile's followed flag, republishes the profile
 * through the app state, then emits on followChanges so the header reads the profile again.
 */
package unnamed;

final class ProfileFollowToggleAction implements Action {
    private final ProfileFragment fragment;
    private final User profile;

    ProfileFollowToggleAction(ProfileFragment fragment, User profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void run() {
        profile.followed = !profile.followed;
        fragment.appStateHolder.getState().profileChangeable.set(profile);
        fragment.followChanges.onNext(true);
    }
}
