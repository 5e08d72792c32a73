/*
 * Click action that flips a settings tile's switch, so the whole tile acts as the switch.
 */
package unnamed;

import com.uma.plus.ui.redesign.SettingsBlockView;

final class ToggleSwitchAction implements Action {
    private final SettingsBlockView view;

    ToggleSwitchAction(SettingsBlockView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.switchView.toggle();
    }
}
