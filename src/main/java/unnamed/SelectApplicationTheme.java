/*
 * Switches the equalizer to application mode. It first logs an On/Application equalizer analytics
 * event, then has the settings presenter execute userSettings.setMode(APPLICATION).
 */
package unnamed;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class SelectApplicationTheme implements Action {

    private final EqualizerViewHolder presenter;

    SelectApplicationTheme(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Analytics.getInstance()
                .trackEvent(new EqualizerEvent(EqualizerAction.On, EqualizerType.Application));

        presenter.settingsAdapter.presenter.execute(presenter.settingsAdapter.appComponent.userSettings
                .setMode(EqualizerMode.APPLICATION));
    }
}
