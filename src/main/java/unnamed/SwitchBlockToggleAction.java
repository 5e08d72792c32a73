package unnamed;

import com.uma.plus.ui.redesign.SwitchBlockView;

public final class SwitchBlockToggleAction
implements Action {
    private final SwitchBlockView val$view;

    public SwitchBlockToggleAction(SwitchBlockView switchBlockView) {
        this.val$view = switchBlockView;
    }

    @Override
    public final void run() {
        SwitchBlockView switchBlockView = this.val$view;
        // Flips the current checked state, so two runs leave the switch as it was.
        switchBlockView.switchView.setChecked(!switchBlockView.switchView.isChecked());
    }
}
