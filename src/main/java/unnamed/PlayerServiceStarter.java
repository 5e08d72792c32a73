/*
 * Ignores the value it receives and starts PlayerService with the settings adapter's activity as
 * the context.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class PlayerServiceStarter implements lyq {

    private final EqualizerViewHolder presenter;

    PlayerServiceStarter(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bK(Object o) {
        PlayerService.start(presenter.settingsAdapter.presenter.activity);
    }
}
