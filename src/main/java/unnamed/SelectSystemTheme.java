/*
 * Switches the equalizer to system mode. It logs an On/System equalizer event, then executes
 * userSettings.setMode(SYSTEM) through the settings presenter.
 */
package unnamed;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class SelectSystemTheme implements Action {

    private final EqualizerViewHolder presenter;

    SelectSystemTheme(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Analytics.getInstance()
                .trackEvent(new EqualizerEvent(EqualizerAction.On, EqualizerType.System));

        presenter.settingsAdapter.presenter.execute(presenter.settingsAdapter.appComponent.userSettings
                .setMode(EqualizerMode.SYSTEM));
    }
}
