/*
 * Turns an error from a playlist copy into the matching dialog: missing tariff, suspended tariff,
 * or the activity's generic error display.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

import retrofit2.HttpException;

final class ErrorHandler implements Consumer {
    private final PlaylistHeaderPresenter presenter;
    private final MainActivity activity;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        // HTTP 471 is treated the same as a missing tariff
        if (e instanceof HttpException && ((HttpException) e).code() == 471 || e instanceof NoTariffException) {
            // The show event is stored on the shared enum constant, so it stays attached for any
            // later showing of this dialog type.
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
            return;
        }
        if (e instanceof TariffSuspendedException) {
            activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
            return;
        }
        // Any other error, including other HTTP codes, goes to the generic display.
        activity.showError(e);
    }

    ErrorHandler(PlaylistHeaderPresenter presenter, MainActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
