/*
 * When run, calls reportError(true) on the equalizer view holder, whereas OpenAudioEffectsPanel
 * passes false.
 */
package unnamed;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class EnableOnAction implements Action {

    private final EqualizerViewHolder presenter;

    EnableOnAction(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.reportError(true);
    }
}
