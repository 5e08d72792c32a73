/*
 * Receives the loaded User, runs the holder's onDone, and then shows ProfileFragment with a
 * ProfileState built from that user through the source event's activity.
 */
package unnamed;

final class ProfileFollowResultConsumer implements lyq {

    private final ProfileHeaderViewHolder holder;
    private final ScreenEvent source;

    ProfileFollowResultConsumer(ProfileHeaderViewHolder holder, ScreenEvent source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void bK(Object value) {
        User profile = (User) value;
        holder.onDone.WC();
        source.activity.show(ProfileFragment.class, new ProfileState(profile));
    }
}
