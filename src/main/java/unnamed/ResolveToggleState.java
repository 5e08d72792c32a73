/*
 * Maps an EqualizerMode to the EqualizerState stream for the equalizer settings row, choosing one
 * of three cases from the mode's enabled and application flags.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class ResolveToggleState implements lyx {

    private final EqualizerViewHolder presenter;
    private final EqualizerSource dataStore;
    private final MainActivity activity;

    ResolveToggleState(EqualizerViewHolder presenter, EqualizerSource dataStore, MainActivity activity) {
        this.presenter = presenter;
        this.dataStore = dataStore;
        this.activity = activity;
    }

    @Override
    public Object bJ(Object o) {
        EqualizerMode mode = (EqualizerMode) o;

        // Disabled gives a state built with null and an empty action. Enabled but not application
        // gives false with a ConnectAction. Only enabled application mode follows the session's
        // equalizer through StateMapper.
        if (mode.enabled) {
            if (mode.application) {
                return dataStore.getSession()
                        .A(EqualizerManager::observeState)
                        .w(new StateMapper(presenter));
            } else {
                return lyb.df(presenter.new EqualizerState(false,
                        new ConnectAction(presenter, activity)));
            }
        } else {
            return lyb.df(presenter.new EqualizerState(null, Actions.empty()));
        }
    }
}
