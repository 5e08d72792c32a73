/*
 * Passes the activity and its own package name to UiHelper.openPlayStore; used by the
 * obsolete-version dialog.
 */
package unnamed;

final class RestartAppAction implements Action {

    private final DialogManager manager;

    RestartAppAction(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        UiHelper.openPlayStore(manager.activity, manager.activity.getPackageName());
    }
}
