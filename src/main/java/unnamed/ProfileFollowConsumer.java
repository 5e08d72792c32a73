/*
 * Takes a user id, loads the first value of that profile as a Single from prefsStore, and binds it
 * through the holder's navigator. ProfileFollowResultConsumer receives the profile and
 * host.showError receives any error. A new loading dialog is made for each call, with its show and
 * cancel handed to p and q.
 */
package unnamed;

import android.app.Dialog;

final class ProfileFollowConsumer implements lyq {

    private final ProfileHeaderViewHolder holder;
    private final ScreenEvent source;

    ProfileFollowConsumer(ProfileHeaderViewHolder holder, ScreenEvent source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void bK(Object value) {
        String userId = (String) value;
        Dialog loadingDialog = UiHelper.createLoadingDialog(holder.host);
        holder.navigator.bind(
                holder.host.getComponent().dataComponent
                        .prefsStore.loadProfile(userId).first().toSingle()
                .p(loadingDialog::show)
                .q(loadingDialog::cancel),
                new ProfileFollowResultConsumer(holder, source),
                holder.host::showError
        );
    }
}
