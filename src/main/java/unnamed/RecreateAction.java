/*
 * Recreates the given activity whenever it receives a value; LifecycleBaseActivity binds it to
 * dark-theme changes.
 */
package unnamed;

final class RecreateAction implements lyq {

    private final LifecycleBaseActivity activity;

    RecreateAction(final LifecycleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        activity.recreate();
    }

}
