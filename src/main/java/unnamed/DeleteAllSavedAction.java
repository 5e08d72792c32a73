/*
 * Asks for confirmation before the delete-all step. It opens the DELETE_ALL_SAVED dialog with
 * CancelTrackingAction as the first action and ConfirmDeleteAll as the second, both bound to the
 * same cache view holder.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import unnamed.SettingsAdapter.CacheViewHolder;

final class DeleteAllSavedAction implements lyp {

    private final CacheViewHolder presenter;

    DeleteAllSavedAction(CacheViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void WC() {
        MainActivity activity = presenter.settingsAdapter.presenter.activity;

        activity.dialogManager.showDialogWithActions(DialogType.DELETE_ALL_SAVED,
                new CancelTrackingAction(presenter),
                new ConfirmDeleteAll(presenter)
        );
    }
}
