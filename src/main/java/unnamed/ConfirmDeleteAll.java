/*
 * Confirm callback for the delete-all-saved dialog. It shows a loading dialog, reports a "clear"
 * cache action, and gives the presenter a chain built from the first favoriteIds value and
 * RemovePlaylistTracksFunction.
 */
package unnamed;

import android.app.Dialog;

import unnamed.SettingsAdapter.CacheViewHolder;

final class ConfirmDeleteAll implements lyp {

    private final CacheViewHolder presenter;

    ConfirmDeleteAll(CacheViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void WC() {
        // The dialog is created before the chain so that DismissDialogAction and the
        // dialog::dismiss reference both hold this same instance.
        Dialog dialog = UiHelper.createLoadingDialog(presenter.settingsAdapter.presenter.activity);

        CacheViewHolder.sendCacheAction("clear");

        presenter.settingsAdapter.presenter.execute(
                presenter.playlistSettings.favoriteIds.first()
                        .toSingle()
                        .F(new RemovePlaylistTracksFunction(presenter.playlistSettings))
                        .g(new DismissDialogAction(dialog))
                        .k(dialog::dismiss));
    }
}
