/*
 * Used by the logout dialogs. It creates a loading dialog and builds one chain from syncIfUnsynced
 * followed by the core component's logout for this activity, which it hands to activity.execute.
 * The chain also receives a DialogDismisser and d::dismiss for that loading dialog, plus a
 * LogoutErrorListener, and ends with onErrorComplete.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;

final class SyncThenLogoutAction implements Action {

    private final DialogManager manager;

    SyncThenLogoutAction(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MainActivity activity = manager.activity;
        CoreComponent coreComponent = manager.activity.getComponent();
        MainActivity view = manager.activity;
        Dialog d = UiHelper.createLoadingDialog(view);
        activity.execute(
                coreComponent.dataComponent.boomController.syncIfUnsynced()
                        .b(lym.auR())
                        .g(new DialogDismisser(d))
                        .k(d::dismiss)
                        .g(coreComponent.logout(view))
                        .f(new LogoutErrorListener(view))
                        .onErrorComplete());
    }
}
