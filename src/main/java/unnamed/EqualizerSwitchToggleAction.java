/*
 * Click action that flips a settings tile's switch, so a tap on the tile acts like a tap on the
 * switch.
 */
package unnamed;

import com.uma.plus.ui.redesign.SettingsBlockView;

final class EqualizerSwitchToggleAction implements Action {
    private final SettingsBlockView view;

    EqualizerSwitchToggleAction(SettingsBlockView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.switchView.toggle();
    }
}
