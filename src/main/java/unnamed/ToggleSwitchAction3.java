/*
 * Flips the block's switchView on each run; two consecutive runs return the switch to where it
 * started.
 */
package unnamed;

import com.uma.plus.ui.redesign.SettingsBlockView;

final class ToggleSwitchAction3 implements lyp {

    private final SettingsBlockView settingsBlock;

    ToggleSwitchAction3(SettingsBlockView settingsBlock) {
        this.settingsBlock = settingsBlock;
    }

    @Override
    public void WC() {
        settingsBlock.switchView.toggle();
    }
}
