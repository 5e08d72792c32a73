/*
 * Links-row action that opens a fixed community web page in a SessionWebPageFragment, titled with
 * the about_vk string, through the activity's holder.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class OpenVkLinkAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;
    OpenVkLinkAction(SettingsAdapter.LinksViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final MainActivity activity = holder.settingsAdapter.presenter.activity;
        activity.activityHolder.open(
                SessionWebPageFragment.class,
                new TitledUrlItem(R.string.about_vk, "https://community.example/page")
        );
    }
}
