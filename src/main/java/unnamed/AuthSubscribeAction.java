/*
 * Ignores the value it receives and calls observeAuth on the fragment each time it is invoked.
 */
package unnamed;

final class AuthSubscribeAction implements lyq {
    private final StartupNotifyFragment fragment;

    AuthSubscribeAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bK(final Object o) {
        this.fragment.observeAuth();
    }
}
