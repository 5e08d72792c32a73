/*
 * Casts its input to Throwable and returns whatever the manager's lastFmService.mapError makes of
 * that error.
 */
package unnamed;

public final class ErrorMapper implements Function {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object value) {
        Throwable e = (Throwable) value;
        return manager.lastFmService.mapError(e);
    }

    public ErrorMapper(ScrobbleManager manager) {
        this.manager = manager;
    }
}
