/*
 * Links-row action that clears the cache through UiHelper, using the activity reached through the
 * row's adapter and presenter.
 */
package unnamed;

final class ClearCacheAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;
    ClearCacheAction(SettingsAdapter.LinksViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        UiHelper.clearCache(holder.settingsAdapter.presenter.activity);
    }
}
