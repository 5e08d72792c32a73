package unnamed;

import com.uma.plus.activities.MainActivity;

final class PurchaseAudioAction implements Action {
    private final FullPlayerView owner;
    private final Boolean subscribed;

    @Override
    public final void run() {
        final FullPlayerView fullPlayerView = owner;
        // A subscribed user only gets the suspend dialog. Otherwise the player sheet is collapsed
        // before the subscription screen opens.
        if (subscribed) {
            fullPlayerView.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
            return;
        }
        fullPlayerView.activity.bottomSheetController.collapseSheet();
        fullPlayerView.activity.activityHolder.open(SubscriptionScreen.class, new SourceScreenState(OfferFrom.PurchaseAudio));
    }

    PurchaseAudioAction(FullPlayerView owner, Boolean subscribed) {
        this.owner = owner;
        this.subscribed = subscribed;
    }
}
