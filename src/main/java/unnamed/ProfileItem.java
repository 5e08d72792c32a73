/*
 * List entry for a user profile. Its flags decide whether the follow control is shown.
 */
package unnamed;

public final class ProfileItem implements StableIdentity {
    public final User profile;
    public final boolean readOnly;
    /**
     * Stored from the constructor's suppress argument; when true, ProfileRow hides the follow
     * control just as readOnly does.
     */
    final boolean hideActions;

    public ProfileItem(User profile, boolean readOnly, boolean suppress) {
        this.profile = profile;
        this.readOnly = readOnly;
        hideActions = suppress;
    }

    @Override
    public final long getStableId() {
        // The stable id is the int hash of profile.id widened to long, so profiles with equal ids
        // share a stable id, and distinct ids can collide.
        return profile.id.hashCode();
    }
}
