/*
 * Maps a Setting to its changes field; DataComponent passes these to SyncController.
 */
package unnamed;

final class SubjectValueExtractor implements lyx {
    static final lyx INSTANCE = new SubjectValueExtractor();

    @Override
    public final Object bJ(Object o) {
        return ((Setting) o).changes;
    }

    private SubjectValueExtractor() {
    }
}
