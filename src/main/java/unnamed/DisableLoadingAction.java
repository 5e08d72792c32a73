/*
 * Action that sets the LoginFragment's authInProgress to false whenever it runs.
 */
package unnamed;

final class DisableLoadingAction implements Action {

    private final LoginFragment holder;

    @Override
    public final void run() {
        holder.authInProgress.setValue(false);
    }

    DisableLoadingAction(LoginFragment loginfragment) {
        holder = loginfragment;
    }
}
