/*
 * Click action for the logo. With a network connection it opens AboutScreen through the activity's
 * screenRouter with a new SimpleState; otherwise it shows the internet-problems message.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;

final class OpenPushSettingsAction implements lyp {
    private final StartupNotifyFragment fragment;

    @Override
    public final void WC() {
        if (NetworkUtils.isConnected(fragment.activity)) {
            fragment.activity.screenRouter.open(AboutScreen.class, new SimpleState());
            return;
        }
        fragment.activity.showMessage(fragment.getString(R.string.all_internetProblems_text));
    }

    OpenPushSettingsAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
