/*
 * Links-row action that opens the FAQ screen through the activity's holder, starting from a new
 * SimpleState each time.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class OpenSupportAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;
    OpenSupportAction(SettingsAdapter.LinksViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final MainActivity activity = holder.settingsAdapter.presenter.activity;
        activity.activityHolder.open(FaqFragment.class, new SimpleState());
    }
}
