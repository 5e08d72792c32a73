/*
 * Handles a failed restore. An existing object shows the subscription-exists dialog, and every
 * other error shows the restore-error dialog whose action retries the restore.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.ObjectExistsException;

final class TariffRestoreErrorHandler implements Consumer<Throwable> {
    private final TariffPurchaseScreen screen;

    TariffRestoreErrorHandler(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Throwable error) {
        if (error instanceof ObjectExistsException) {
            screen.activity.dialogManager.showDialog(DialogType.SUBSCRIPTION_EXISTS);
        } else {
            screen.activity.dialogManager.showDialogWithActions(DialogType.RESTORE_PURCHASES_ERROR, null, screen.getRestoreAction());
        }
    }
}
