package unnamed;

import android.app.Dialog;

final class FollowUserAction implements Consumer {
    private final UserSearchFragment presenter;

    @Override
    public final void accept(Object value) {
        UserSearchFragment fragment = this.presenter;
        ProfileItem item = ((ProfileItem)value);
        User user = item.profile;
        Dialog dialog = UiHelper.createLoadingDialog(fragment.activity);
        // On success UserSearchFollowToggleAction redraws the row, and failures go to ShowErrorConsumer2.
        fragment.subscribe(fragment.headerAdapter.prepareUseCase(new SubscriptionRequest2(user)).g(new DismissDialogConsumer(dialog)).k(dialog::dismiss), new UserSearchFollowToggleAction(fragment, item, user), new ShowErrorConsumer2(fragment));
    }

    FollowUserAction(UserSearchFragment presenter) {
        super();
        this.presenter = presenter;
    }
}
