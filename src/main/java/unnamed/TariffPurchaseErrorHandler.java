/*
 * Turns a failed tariff purchase into feedback for the user.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.ObjectExistsException;
import com.uma.plus.logic.tariff.PurchaseErrorException;
import com.uma.plus.logic.tariff.TariffPurchaseService;

final class TariffPurchaseErrorHandler implements Consumer<Throwable> {
    private final TariffPurchaseScreen screen;

    TariffPurchaseErrorHandler(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Throwable e) {
        if (e instanceof ObjectExistsException) {
            // An existing subscription gets its own dialog. Purchase errors use the activity's
            // generic error display.
            screen.activity.dialogManager.showDialog(DialogType.SUBSCRIPTION_EXISTS);
        } else if (e instanceof PurchaseErrorException) {
            screen.activity.showError(e);
        } else if (!(e instanceof TariffPurchaseService.UserCancelSubscriptionException)) {
            screen.activity.dialogManager.showDialogWithActions(DialogType.RESTORE_PURCHASES_ERROR, null, screen.getRestoreAction());
        }
    }
}
