/*
 * Click action for the auth button. When connected it calls lrh.atm().a with the activity, lrn.ANY
 * and three fixed strings; offline it shows the internet-problems message instead.
 */
package unnamed;

final class TokenClickAction implements lyp {
    private final StartupNotifyFragment fragment;

    @Override
    public final void WC() {
        if (NetworkUtils.isConnected(fragment.activity)) {
            lrh.atm().a(fragment.activity, lrn.ANY, new String[]{"VALUABLE_ACCESS", "LONG_ACCESS_TOKEN", "PUBLISH_TO_STREAM"});
            return;
        }
        fragment.activity.showMessage(fragment.getString(R.string.all_internetProblems_text));
    }

    TokenClickAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
