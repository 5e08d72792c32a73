/*
 * Turns a failure from adding a playlist into user feedback. A missing-tariff condition opens the
 * no-tariff dialog, a suspended tariff opens the suspension dialog, and any other error goes to
 * the activity's generic error display. The checks run in that order, and each dialog branch
 * returns early, so each error gets exactly one reaction.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

import retrofit2.HttpException;

final class AddErrorReceiver implements Receiver {
    private final PlaylistHeaderButtonBinder binder;
    private final MainActivity activity;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        // HTTP 471 is handled the same way as a missing tariff
        if (e instanceof HttpException && ((HttpException) e).code() == 471 || e instanceof NoTariffException) {
            DialogType.NO_TARIFF_ERROR.showEvent = new NoTariffShownEvent();
            activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
            return;
        }
        if (e instanceof TariffSuspendedException) {
            activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
            return;
        }
        activity.showError(e);
    }

    AddErrorReceiver(PlaylistHeaderButtonBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
