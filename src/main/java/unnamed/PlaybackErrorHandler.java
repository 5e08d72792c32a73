/*
 * Maps a playback failure from the track-actions panel to what the user sees. Three known
 * exception types get a dedicated message or dialog, and anything else goes to the activity's
 * generic error display.
 */
package unnamed;

import com.uma.plus.logic.fastplay.PlaylistIsEmptyException;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

final class PlaybackErrorHandler implements lyq {
    private final TrackActionsController owner;

    @Override
    public final void bK(Object error) {
        TrackActionsController controller = this.owner;
        Throwable throwable = (Throwable) error;

        // Checked in this order, and the first match wins. For example, a SeizedTrackException
        // shows a short message using the seized title string, while a TariffSuspendedException
        // opens the SEIZED_BY_SUBSCRIPTION_SUSPEND dialog.
        if (throwable instanceof PlaylistIsEmptyException) {
            controller.activity.showMessage(R.string.playback_error_message);
        } else if (throwable instanceof SeizedTrackException) {
            controller.activity.showMessage(R.string.seized_title);
        } else if (throwable instanceof TariffSuspendedException) {
            controller.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
        } else if (throwable instanceof NoTariffException) {
            controller.activity.dialogManager.showDialog(DialogType.UNAVAILABLE_WITHOUT_TARIFF);
        } else {
            controller.activity.showError(throwable);
        }

    }

    PlaybackErrorHandler(TrackActionsController owner) {
        this.owner = owner;
    }
}
