/*
 * Decides what to do with the location emitted by networkClient.locations, compared with the
 * location this check was built with (the tapped button's, per StorageRadioListener). When the two
 * differ, it sets the dialog text and creates a StartMigrationAction. An available emitted
 * location asks for confirmation first, while an unavailable one migrates at once without a
 * dialog.
 */
package unnamed;

import android.content.Context;

import com.uma.plus.activities.MainActivity;

import unnamed.SettingsAdapter.CacheViewHolder;

final class StorageMigrationCheck implements lyq {

    private final CacheViewHolder presenter;
    private final Context context;
    private final TrackSavePath currentLocation;
    private final int index;

    StorageMigrationCheck(CacheViewHolder presenter, Context context, TrackSavePath currentLocation, int index) {
        this.presenter = presenter;
        this.context = context;
        this.currentLocation = currentLocation;
        this.index = index;
    }

    @Override
    public void bK(Object o) {
        TrackSavePath selectedLocation = (TrackSavePath) o;

        // Equal locations mean the tapped choice is already in use, so nothing happens.
        if (!selectedLocation.equals(currentLocation)) {
            String displayName;

            // The dialog text names the constructed location: short fixed strings for INTERNAL and
            // EXTERNAL, and the full display name for UNKNOWN. Any other type throws
            // IllegalStateException.
            switch (currentLocation.type) {
                case INTERNAL:
                    displayName = context.getString(R.string.settings_cache_storage_internal_short);
                    break;
                case EXTERNAL:
                    displayName = context.getString(R.string.settings_cache_storage_external_short);
                    break;
                case UNKNOWN:
                    displayName = currentLocation.getDisplayName(context);
                    break;
                default:
                    throw new IllegalStateException("Invalid type");
            }

            // The name is stored on the shared static MIGRATION_START value before the dialog is
            // shown, so every call must overwrite whatever an earlier call left there.
            DialogType.MIGRATION_START.textParam = displayName;

            // The argument order (emitted location, then constructed location) makes
            // StartMigrationAction move files from the emitted location to the tapped one.
            lyp migration = new StartMigrationAction(presenter, index,
                    selectedLocation, currentLocation);

            if (selectedLocation.isAvailable()) {
                MainActivity activity = presenter.settingsAdapter.presenter.activity;

                // No cancel action is given; only the confirm slot runs migration::WC.
                activity.dialogManager.showDialogWithActions(DialogType.MIGRATION_START,
                        null,
                        migration::WC
                );
            } else {
                migration.WC();
            }
        }
    }
}
