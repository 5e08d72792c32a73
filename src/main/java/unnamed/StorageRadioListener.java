/*
 * Reacts to a storage radio button being checked. It unchecks the button at once and subscribes a
 * StorageMigrationCheck to the first emission of networkClient.locations, so the tap alone never
 * leaves the button checked.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import unnamed.SettingsAdapter.CacheViewHolder;

final class StorageRadioListener implements CompoundButton.OnCheckedChangeListener {

    private final CacheViewHolder presenter;
    private final Context context;
    private final TrackSavePath location;
    private final int index;

    StorageRadioListener(CacheViewHolder presenter, Context context, TrackSavePath location, int index) {
        this.presenter = presenter;
        this.context = context;
        this.location = location;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Unchecking here calls this listener again with isChecked false, which the guard
            // ignores.
            buttonView.setChecked(false);

            presenter.settingsAdapter.presenter.subscribe(presenter.settingsAdapter.appComponent
                            .dataComponent
                            .networkClient
                            .locations
                            .first(),
                    new StorageMigrationCheck(presenter, context, location, index));
        }
    }
}
