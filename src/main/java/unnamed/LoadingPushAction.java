/*
 * Passes LOADING_PUSH to state.cP; StartupNotifyFragment hands it to m on the push-token request
 * chain.
 */
package unnamed;

final class LoadingPushAction implements lyp {
    private final StartupNotifyFragment fragment;

    @Override
    public final void WC() {
        this.fragment.state.cP(StartupNotifyFragment.State.LOADING_PUSH);
    }

    LoadingPushAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
