/*
 * Links-row action that opens the privacy policy at a fixed address in a SessionWebPageFragment,
 * titled by the privacy-policy string, through the activity's holder.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class OpenPrivacyAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;

    OpenPrivacyAction(SettingsAdapter.LinksViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final MainActivity activity = holder.settingsAdapter.presenter.activity;
        activity.activityHolder.open(
                SessionWebPageFragment.class,
                new TitledUrlItem(R.string.actionbar_privacy_policy, "https://privacy.example/privacy/?webview=true")
        );
    }
}
