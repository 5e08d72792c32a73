/*
 * Binds an album's follow/unfollow button in a playlist header and sends subscription changes.
 * bind releases any earlier subscription and creates a loader and a trigger. For one network type
 * it subscribes HeaderButtonUpdater to a chain built from the trigger and SubscribeActionFactory,
 * which yields a Triple of label, followed flag and click action; any other network hides the
 * button. requestSubscriptionChange sends the change with a loading dialog, and on success
 * SubscriptionStateUpdater updates the album and passes true to the trigger.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class PlaylistSubscriptionController {
    private AlbumSubscriptionLoader requestDialog;
    /**
     * Holds the subscription from the last bind; disposeSubscription releases it.
     */
    private lyj subscriptionDisposable = mgn.awl();

    public final void bind(
            MainActivity activity,
            BindingContext bindingContext,
            Album album,
            PlaylistHeaderBlock headerView) {

        // Rebinding releases the previous header subscription first, so only the latest album
        // drives the button.
        disposeSubscription();
        requestDialog = new AlbumSubscriptionLoader(activity);
        mgf updateTrigger = mgf.create();

        SocialAccount.Network2 network = activity.userInfo.userType;
        if (network == SocialAccount.Network2.VK) {
            subscriptionDisposable = bindingContext.subscribe(
                    updateTrigger.dh(Boolean.valueOf(true))
                            .w(new SubscribeActionFactory(this, album, activity, bindingContext, updateTrigger)),
                    new HeaderButtonUpdater(headerView));
        } else {
            headerView.setButtonVisible(false);
        }
    }

    public final void disposeSubscription() {
        subscriptionDisposable.atf();
    }

    final void requestSubscriptionChange(
            MainActivity activity,
            BindingContext bindingContext,
            Album album,
            SubscriptionChangeRequest.SubscriptionType subscriptionAction,
            EmptySource<Boolean> updateTrigger) {

        // No loader exists before bind, and in that case the request is skipped without any
        // message.
        if (requestDialog == null) {
            return;
        }

        Dialog progressDialog = UiHelper.createLoadingDialog(activity);

        // The loading dialog is hooked to the chain through DialogShowerAction and its dismiss;
        // errors go to the activity's showError.
        bindingContext.subscribe(
                requestDialog.request(new SubscriptionChangeRequest(album.id, subscriptionAction))
                        .g(new DialogShowerAction(progressDialog))
                        .k(progressDialog::dismiss),
                new SubscriptionStateUpdater(album, subscriptionAction, updateTrigger),
                activity::showError);
    }
}
