/*
 * Receives a Boolean setting value, checks the tile's switch to match, and only then makes the
 * switch visible, so it appears once a real value is known.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SettingsBlockView;

final class ViewVisibilityConsumer implements Consumer {
    private final SettingsBlockView view;

    ViewVisibilityConsumer(final SettingsBlockView view) {
        this.view = view;
    }

    @Override
    public final void accept(final Object enabled) {
        view.setSwitchChecked((Boolean) enabled);
        view.setSwitchVisibility(View.VISIBLE);
    }
}
