package unnamed;

/**
 * Ignores what the cache clear emitted and gives the server's success flag.
 */
class RemoveStatusMapper implements Func1 {
    private final SuccessResponse response;

    RemoveStatusMapper(final SuccessResponse response) {
        this.response = response;
    }

    @Override public final Object call(final Object ignored) {
        return response.success;
    }
}
