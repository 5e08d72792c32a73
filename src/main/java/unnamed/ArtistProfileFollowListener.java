/*
 * Registered as the profile adapter's unfollow listener. It logs a Profile tap and creates a
 * loading dialog. It then binds a subscription change request for the item's user to the binding
 * context, with DialogShowCallback showing the dialog and loadingDialog::dismiss attached.
 * FollowToggleAction handles the result, and errors go to the activity's showError.
 */
package unnamed;

import android.app.Dialog;
import android.support.annotation.NonNull;

final class ArtistProfileFollowListener implements Consumer<ProfileItem> {

    @NonNull private final ArtistProfileBlock block;
    @NonNull private final BindingContext bindingContext;

    ArtistProfileFollowListener(@NonNull final ArtistProfileBlock block, @NonNull final BindingContext bindingContext) {
        this.block = block;
        this.bindingContext = bindingContext;
    }

    @Override
    public void accept(@NonNull final ProfileItem profileItem) {
        Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Profile));
        final User user = profileItem.profile;
        final Dialog loadingDialog = UiHelper.createLoadingDialog(block.activity);
        bindingContext.bind(
                block.followAction.prepareUseCase(new SubscriptionChangeRequest(user))
                        .g(new DialogShowCallback(loadingDialog))
                        .k(loadingDialog::dismiss),
                new FollowToggleAction(block, profileItem, user), block.activity::showError);
    }

}
