/*
 * Short-click action for the buttons container. When connected it calls kmd.a with the activity
 * and vkScopes; offline it shows the internet-problems message.
 */
package unnamed;

final class ScopesClickAction implements lyp {
    private final StartupNotifyFragment fragment;

    @Override
    public final void WC() {
        if (NetworkUtils.isConnected(fragment.activity)) {
            kmd.a(fragment.activity, StartupNotifyFragment.vkScopes);
            return;
        }
        fragment.activity.showMessage(fragment.getString(R.string.all_internetProblems_text));
    }

    ScopesClickAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
