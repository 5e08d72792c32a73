/*
 * Opens the EQUALIZER_APPLICATION_NO_SESSION dialog through the main activity's dialog manager,
 * reached via the equalizer view holder's settings adapter.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class ShowEqualizerHint implements Action {

    private final EqualizerViewHolder presenter;

    ShowEqualizerHint(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.settingsAdapter.presenter.activity
                .dialogManager
                .showDialog(DialogType.EQUALIZER_APPLICATION_NO_SESSION);
    }
}
