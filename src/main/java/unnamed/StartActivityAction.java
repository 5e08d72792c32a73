/*
 * Launches the intent held as the pair's second element from the presenter's activity.
 * MiuiPowerClickAction creates this action only after PackageManager has found an activity for the
 * intent.
 */
package unnamed;

import android.content.Intent;

final class StartActivityAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;
    private final SafePair intentPair;

    StartActivityAction(SettingsAdapter.LinksViewHolder holder, SafePair intentPair){
        this.holder = holder;
        this.intentPair = intentPair;
    }

    @Override
    public final void run()
    {
        holder.settingsAdapter.presenter.activity.startActivity((Intent) intentPair.second);
    }
}
