/*
 * Handles a failed attempt to add a track to saved music. It sorts the Throwable into three cases,
 * logs an "add" cache action with a result label for that case, and then shows either a dialog or
 * a generic error. The binder supplies both the app used for logging and the activity whose dialog
 * manager shows the outcome.
 */
package unnamed;

import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

import retrofit2.HttpException;

final class AddTrackErrorHandler implements Consumer {
    private final TrackRowStateBinder controller;
    private final TrackList trackItem;
    private final TrackContainer source;
    /**
     * The constructor always sets this to false, so every log call here reports a non-playlist
     * add.
     */
    private final boolean isPlaylist;

    @Override
    public final void accept(Object obj) {
        TrackRowStateBinder instance = this.controller;
        TrackContainer track = this.source;
        boolean playlist = this.isPlaylist;
        Throwable th = (Throwable) obj;
        // Two cases take the no-tariff path: an HttpException with status 471, or any Throwable
        // whose cause is a NoTariffException. A NoTariffException thrown directly, rather than as
        // a cause, falls through to the generic branch.
        if ((th instanceof HttpException) && ((HttpException) th).code() == 471 || (th.getCause() instanceof NoTariffException)) {
            CacheAnalytics.logCacheAction(instance.app, trackItem.source.tag, track, "add", "no_tariff", playlist);
            // This is assigned before showDialog so the dialog carries this event. DialogType
            // constants are shared, so the assignment replaces any event left by an earlier call.
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            instance.activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
        } else if (th.getCause() instanceof TariffSuspendedException) {
            // A suspended tariff is logged with the same "no_tariff" label as a missing tariff,
            // but it opens a different dialog.
            CacheAnalytics.logCacheAction(instance.app, trackItem.source.tag, track, "add", "no_tariff", playlist);
            instance.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
        } else {
            CacheAnalytics.logCacheAction(instance.app, trackItem.source.tag, track, "add", "failed", playlist);
            instance.activity.showError(th);
        }
    }

    AddTrackErrorHandler(TrackRowStateBinder TrackRowStateBinder, TrackList TrackListCollection, TrackContainer TrackContainer) {
        this.controller = TrackRowStateBinder;
        this.trackItem = TrackListCollection;
        this.source = TrackContainer;
        this.isPlaylist = false;
    }
}
