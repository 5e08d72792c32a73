/*
 * Turns track-save failures into dialogs.
 */
package unnamed;

import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

import retrofit2.HttpException;

final class TrackListErrorHandler implements Consumer<Throwable> {
    private final TrackListWithMenuScreen screen;

    TrackListErrorHandler(TrackListWithMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Throwable throwable) {
        // && binds before ||, so an HTTP 471 response or a NoTariffException cause both lead to
        // the no-tariff dialog. For example, a 500 response whose cause is NoTariffException still
        // matches.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 471 || throwable.getCause() instanceof NoTariffException) {
            // The show event is stored on the shared DialogType constant before the dialog is
            // shown.
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            screen.activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
        } else if (throwable.getCause() instanceof TariffSuspendedException) {
            screen.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
        } else {
            screen.activity.showError(throwable);
        }
    }
}
