/*
 * Action that, when run, sets the equalizer view's expand state to the opposite of the flag
 * captured at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.uma.plus.viewcontrollers.settings.RedesignEqualizerView;

public final class EqualizerExpandAction implements lyp {
    @NonNull
    private final RedesignEqualizerView equalizerView;
    private final boolean expanded;

    @Override
    public final void WC() {
        // The flag never changes, so every run sets the same target state and repeated runs do not
        // alternate.
        equalizerView.setExpandState(!expanded);
    }

    public EqualizerExpandAction(@NonNull final RedesignEqualizerView equalizerView, final boolean expanded) {
        this.equalizerView = equalizerView;
        this.expanded = expanded;
    }
}
