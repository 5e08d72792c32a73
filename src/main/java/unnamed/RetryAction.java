/*
 * Ignores its input and calls retry on the fragment, which runs authorizeStartup again.
 */
package unnamed;

final class RetryAction implements lyq {
    private final StartupNotifyFragment fragment;

    RetryAction(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bK(Object o) {
        this.fragment.retry();
    }
}
