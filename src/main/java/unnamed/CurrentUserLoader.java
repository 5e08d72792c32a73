/*
 * For a null stored user, returns the getCurrentTrack fetch itself; otherwise that fetch is
 * combined through t and dh with the stored user.
 */
package unnamed;

final class CurrentUserLoader implements lyx {
    private final CoreComponent app;

    @Override
    public final Object bJ(Object o) {
        User user = (User) o;
        if (user == null) {
            return lyf.g(app.dataComponent.cacheStore.getCurrentTrack());
        }
        return lyf.g(app.dataComponent.cacheStore.getCurrentTrack()).t(lyb.empty()).dh(user);
    }

    CurrentUserLoader(CoreComponent app) {
        this.app = app;
    }
}
