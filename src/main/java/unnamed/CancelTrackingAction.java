/*
 * Cancel callback for the delete-all-saved dialog; it only reports a "cancel" cache action through
 * CacheViewHolder.sendCacheAction.
 */
package unnamed;

import unnamed.SettingsAdapter.CacheViewHolder;

final class CancelTrackingAction implements lyp {

    private final CacheViewHolder presenter;

    CancelTrackingAction(CacheViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void WC() {
        CacheViewHolder.sendCacheAction("cancel");
    }
}
