/*
 * Same steps as PassKeyLoader: the response's passKey goes to getTrackStream, chained through f
 * with lyf.di of that response.
 */
package unnamed;

public final class PassKeyRefresher implements lyx {
    private final CoreComponent app;

    @Override
    public final Object bJ(Object o) {
        return app.dataComponent.cacheStore.getTrackStream(((AuthResponse) o).passKey)
                .f(lyf.di((AuthResponse) o));
    }

    public PassKeyRefresher(CoreComponent app) {
        this.app = app;
    }
}
