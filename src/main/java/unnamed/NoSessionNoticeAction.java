/*
 * Asks the activity's dialog manager to show the notice for an application equalizer that has no
 * audio session.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class NoSessionNoticeAction implements Action {
    private final FullPlayerView owner;

    @Override
    public final void run() {
        owner.activity.dialogManager.showDialog(DialogType.EQUALIZER_APPLICATION_NO_SESSION);
    }

    NoSessionNoticeAction(FullPlayerView owner) {
        this.owner = owner;
    }
}
