/*
 * Starts a subscription change for the user held in the accepted ProfileItem by running a
 * SubscriptionChangeRequest through the header adapter's prepareUseCase, with a loading dialog
 * tied to the chain.
 */
package unnamed;

import android.app.Dialog;

final class FollowUserAction implements Consumer {
    private final UserSearchFragment presenter;

    @Override
    public final void accept(Object value) {
        UserSearchFragment fragment = this.presenter;
        // The cast throws ClassCastException if anything other than a ProfileItem is passed in.
        ProfileItem item = ((ProfileItem)value);
        User user = item.profile;
        // The dialog is built from the fragment's activity, goes to UserSearchFragment.showDialog
        // through DismissDialogConsumer in g, and is dismissed through k.
        Dialog dialog = UiHelper.createLoadingDialog(fragment.activity);
        // On success UserSearchFollowToggleAction redraws the row, and failures go to UserSearchFollowErrorConsumer.
        fragment.subscribe(fragment.headerAdapter.prepareUseCase(new SubscriptionChangeRequest(user)).g(new DismissDialogConsumer(dialog)).k(dialog::dismiss), new UserSearchFollowToggleAction(fragment, item, user), new UserSearchFollowErrorConsumer(fragment));
    }

    FollowUserAction(UserSearchFragment presenter) {
        super();
        this.presenter = presenter;
    }
}
