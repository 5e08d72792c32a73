/*
 * Casts its input to Throwable and returns StartupNotifyFragment.mapAuthError of it, as a step in
 * OkAuthListener's login chain.
 */
package unnamed;

final class AuthErrorMapper implements lyx {
    private final StartupNotifyFragment.OkAuthListener authCallback;

    @Override
    public final Object bJ(final Object o) {
        return StartupNotifyFragment.mapAuthError((Throwable) o);
    }

    AuthErrorMapper(StartupNotifyFragment.OkAuthListener authCallback) {
        this.authCallback = authCallback;
    }
}
