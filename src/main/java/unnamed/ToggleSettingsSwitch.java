/*
 * Flips the checked state of the block's switchView each time it runs, so two runs restore the
 * original state.
 */
package unnamed;

import com.uma.plus.ui.redesign.SettingsBlockView;

final class ToggleSettingsSwitch implements lyp {
    private final SettingsBlockView settingsBlock;

    ToggleSettingsSwitch(SettingsBlockView settingsBlock) {
        this.settingsBlock = settingsBlock;
    }

    @Override
    public void WC() {
        settingsBlock.switchView.toggle();
    }
}
