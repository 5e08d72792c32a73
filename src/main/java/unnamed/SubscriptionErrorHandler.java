/*
 * Routes a subscription error from AlbumPlaylistFragment to a dialog or to the error display on
 * the hosting MainActivity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;

import retrofit2.HttpException;

final class SubscriptionErrorHandler implements Consumer<Throwable> {

    private final AlbumPlaylistFragment presenter;

    SubscriptionErrorHandler(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        ScreenHost presenter = this.presenter;
        // HTTP status 471 and NoTariffException share the no-tariff dialog, which gets a new
        // CacheSubscribeDialogShownEvent set on the shared DialogType before it is shown.
        // TariffSuspendedException gets the suspension dialog. Any other error goes to
        // MainActivity.showError.
        if ((throwable instanceof HttpException && ((HttpException)throwable).code() == 471) || throwable instanceof NoTariffException) {
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            ((MainActivity)presenter.activity).dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
        } else if (throwable instanceof TariffSuspendedException) {
            ((MainActivity)presenter.activity).dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
        } else {
            ((MainActivity)presenter.activity).showError(throwable);
        }

    }

}
