/*
 * Handles the account switch in settings. Unchecking it while signed in clears the stored session
 * and deletes every UserTrackInfo record from the local store. Checking it while signed out opens
 * the sign-in dialog and does not leave the switch on.
 */
package unnamed;

import android.widget.CompoundButton;

import com.uma.plus.ui.redesign.SettingsBlockView;

import unnamed.SettingsAdapter.SwitchViewHolder;

final class AccountSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final SwitchViewHolder viewHolder;
    private final ScrobbleManager controller;
    private final SettingsBlockView settingsBlock;

    AccountSwitchListener(SwitchViewHolder viewHolder, ScrobbleManager controller, SettingsBlockView settingsBlock) {
        this.viewHolder = viewHolder;
        this.controller = controller;
        this.settingsBlock = settingsBlock;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean loggedIn = controller.loggedIn.get();

        // Only a real change of state acts. Unchecking while already logged out, or checking while
        // logged in, matches neither branch and does nothing.
        if (!isChecked && loggedIn) {
            ScrobbleManager.LOG.log("Logout");
            controller.store.sessions.set(null);
            LastFmDatabase api = controller.localDb;
            lxw.e(lyf.h((kyd) api.store.delete(UserTrackInfo.class).get()))
                    .compose(completable -> api.logErrors(completable))
                    .subscribe(Actions.empty(), ScrobbleManager::logDeleteFailure);
        } else if (isChecked && !loggedIn) {
            new SoftInputDialog().show(viewHolder.adapter.presenter.activity.getSupportFragmentManager(), null);
            // Resetting the switch calls this listener again with isChecked false, but loggedIn is
            // still false, so neither branch runs on that second call.
            settingsBlock.setSwitchChecked(false);
        }
    }
}
