/*
 * Casts the value to AuthResponse, passes its passKey to cacheStore.getTrackStream, and chains
 * that through f with lyf.di of the same response.
 */
package unnamed;

public final class PassKeyLoader implements lyx {
    private final CoreComponent app;

    @Override
    public final Object bJ(Object o) {
        return app.dataComponent.cacheStore.getTrackStream(((AuthResponse) o).passKey)
                .f(lyf.di((AuthResponse) o));
    }

    public PassKeyLoader(CoreComponent app) {
        this.app = app;
    }
}
