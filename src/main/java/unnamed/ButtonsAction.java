/*
 * Ignores its input and passes BUTTONS to state.cP; StartupNotifyFragment uses it as the value
 * callback of the push-token request.
 */
package unnamed;

final class ButtonsAction implements lyq {
    private final StartupNotifyFragment fragment;

    @Override
    public final void bK(final Object o) {
        this.fragment.state.cP(StartupNotifyFragment.State.BUTTONS);
    }

    ButtonsAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
