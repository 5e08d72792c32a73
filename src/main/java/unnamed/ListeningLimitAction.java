/*
 * Reacts to a PlaybackLimitState by resetting the shared sync controls, then showing at most one
 * dialog: suspension, listening limit, or missing tariff.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ListeningLimitAction implements lyq {

    private final MainActivity activity;
    private final SyncStateHolder controls;

    public ListeningLimitAction(final MainActivity activity, final SyncStateHolder controls) {
        this.activity = activity;
        this.controls = controls;
    }

    @Override
    public final void bK(final Object o) {
        final MainActivity.PlaybackLimitState state = (MainActivity.PlaybackLimitState) o;
        // All three controls are reset for every state, even when no dialog follows.
        controls.syncing.cP(false);
        controls.selectedIndex.cP(0);
        controls.pending.cP(false);

        // A positive limitCounter counts as limited even when limited is false, and suspended only
        // chooses which dialog appears. tariffMissing is checked only when neither limit holds,
        // and in that case pending notifications are cancelled too.
        if (state.limited || state.limitCounter > 0) {
            if (state.suspended) {
                activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
            } else {
                DialogType.AUDIO_LISTENING_LIMITED.showEvent = new BackgroundSubscribeDialogShownEvent();
                activity.dialogManager.showDialog(DialogType.AUDIO_LISTENING_LIMITED);
            }
        } else if (state.tariffMissing) {
            DialogType.NO_TARIFF_ERROR.showEvent = new BackgroundSubscribeDialogShownEvent();
            activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
            activity.getComponent().notificationManager.cancelNotifications();
        }
    }

}
