/*
 * Positive action of the logout-sync-error dialog. It takes the core component's logout for this
 * activity and passes it to the activity's execute, with no sync step first.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class LogoutSyncErrorAction implements Action {

    private final DialogManager manager;

    LogoutSyncErrorAction(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CoreComponent coreComponent = manager.activity.getComponent();
        MainActivity view = manager.activity;
        manager.activity.execute(coreComponent.logout(view));
    }
}
