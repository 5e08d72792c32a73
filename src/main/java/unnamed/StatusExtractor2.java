package unnamed;

/**
 * Maps a StatusResponse to its status field, shared through INSTANCE.
 */
final class StatusExtractor2 implements lyx {
    static final lyx INSTANCE = new StatusExtractor2();

    @Override
    public final Object bJ(Object param) {
        return ((StatusResponse) param).status;
    }

    private StatusExtractor2() {
    }
}
