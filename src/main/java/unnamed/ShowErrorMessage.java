/*
 * Shows the settings_cache_storage_cannot_migrate message. StorageListRenderer binds it to the
 * block when fewer than two storage locations are listed.
 */
package unnamed;

import unnamed.SettingsAdapter.CacheViewHolder;

final class ShowErrorMessage implements lyp {

    private final CacheViewHolder presenter;

    ShowErrorMessage(CacheViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void WC() {
        presenter.settingsAdapter.presenter.activity.showMessage(R.string.settings_cache_storage_cannot_migrate);
    }
}
