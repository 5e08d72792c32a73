/*
 * Shows the subscription-suspended dialog; the row binder sets it as the row click for
 * SEIZED_BY_SUBSCRIPTION_SUSPEND tracks.
 */
package unnamed;

final class SubscriptionSuspendClickAction implements lyp {
    private final TrackRowStateBinder owner;

    SubscriptionSuspendClickAction(TrackRowStateBinder owner) {this.owner = owner;
    }

    @Override
    public final void WC() {
        owner.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
    }
}
