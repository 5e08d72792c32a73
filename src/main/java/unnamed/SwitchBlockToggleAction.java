package unnamed;

import com.uma.plus.ui.redesign.SwitchBlockView;

/**
 * Flips the embedded switch's checked state each time it runs. It reads the current state first,
 * so two runs restore the original value.
 */
public final class SwitchBlockToggleAction
implements Action {
    private final SwitchBlockView view;

    public SwitchBlockToggleAction(SwitchBlockView switchBlockView) {
        this.view = switchBlockView;
    }

    @Override
    public final void run() {
        SwitchBlockView switchBlockView = this.view;
        switchBlockView.switchView.setChecked(!switchBlockView.switchView.isChecked());
    }
}
