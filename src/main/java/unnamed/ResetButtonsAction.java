/*
 * Passes BUTTONS to state.cP; TrackLoadHandler hands it to the activity's handleResult together
 * with the open-item result.
 */
package unnamed;

final class ResetButtonsAction implements lyp {
    private final StartupNotifyFragment fragment;

    @Override
    public final void WC() {
        fragment.state.cP(StartupNotifyFragment.State.BUTTONS);
    }

    ResetButtonsAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
