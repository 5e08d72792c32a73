/*
 * Opens the equalizer screen by pushing a StatelessFragment that wraps EqualizerFragment onto the
 * presenter reached through the settings adapter.
 */
package unnamed;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class NavigateToScreen implements Action {

    private final EqualizerViewHolder presenter;

    NavigateToScreen(EqualizerViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.settingsAdapter.presenter
                .getPresenter().push(StatelessFragment.newInstance(EqualizerFragment.class));
    }
}
