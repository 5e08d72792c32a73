/*
 * Copies each received Boolean into the selector view's selected field.
 */
package unnamed;

import com.uma.plus.ui.redesign.HorizontalCenteredScrollingSelectorView;

public final class SelectedStateListener implements lyq<Boolean> {
    private final HorizontalCenteredScrollingSelectorView selectorView;

    public SelectedStateListener(final HorizontalCenteredScrollingSelectorView selectorView) {
        this.selectorView = selectorView;
    }

    @Override
    public void bK(Boolean value) {
        selectorView.selected = value;
    }
}
