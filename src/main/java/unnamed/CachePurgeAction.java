/*
 * Action that, when run, passes null to the users repository cache reached through the activity's
 * core component.
 */
package unnamed;

public final class CachePurgeAction implements Action {

    private final DialogManager manager;

    public CachePurgeAction(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ((CoreComponent) manager.activity.getComponent()).dataComponent.usersInteractor.repository.cache.put(null);
    }
}
