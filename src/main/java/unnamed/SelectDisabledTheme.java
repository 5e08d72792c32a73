/*
 * Turns the equalizer off. It logs an Off equalizer event with no type, then executes
 * userSettings.setMode(DISABLED) through the settings presenter.
 */
package unnamed;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class SelectDisabledTheme implements Action {

    private final EqualizerViewHolder presenter;

    SelectDisabledTheme(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Analytics.getInstance()
                .trackEvent(new EqualizerEvent(EqualizerAction.Off, null));

        presenter.settingsAdapter.presenter.execute(presenter.settingsAdapter.appComponent.userSettings
                .setMode(EqualizerMode.DISABLED));
    }
}
