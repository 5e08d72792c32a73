/*
 * Passes a switch's new checked value to its Setting: the result of setting.set goes through lxw.n
 * and is executed on the binding context. This runs on every checked change, whether it comes from
 * a user tap or from a setChecked call.
 */
package unnamed;

import android.widget.CompoundButton;

final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final BindingContext dispatcher;
    private final Setting setting;

    SwitchChangeListener(final BindingContext dispatcher, final Setting setting){
        this.dispatcher = dispatcher;
        this.setting = setting;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        dispatcher.execute(lxw.n(setting.set(isChecked)));
    }
}
