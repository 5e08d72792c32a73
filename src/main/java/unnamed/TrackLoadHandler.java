/*
 * Takes the TypedId chosen by authorizeStartup and subscribes the activity to the first
 * userSetting value. OpenItemAction receives that value for the TypedId. An error goes to the
 * activity's handleResult along with a ResetButtonsAction, which passes BUTTONS to state.cP.
 */
package unnamed;

import com.uma.plus.activities.StartupActivity;

final class TrackLoadHandler implements lyq {
    private final StartupNotifyFragment fragment;

    @Override
    public final void bK(final Object o) {
        final StartupNotifyFragment startupNotifyFragment = this.fragment;
        final TypedId typedId = (TypedId) o;
        final StartupActivity activity = startupNotifyFragment.activity;
        final lyp resetButtonsAction = new ResetButtonsAction(startupNotifyFragment);
        activity.subscribe(activity.getComponent().dataComponent.prefsStore.userSetting.observe().first().toSingle(), new OpenItemAction(activity, typedId), result -> activity.handleResult(resetButtonsAction, result));
    }

    TrackLoadHandler(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
