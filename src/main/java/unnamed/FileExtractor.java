/*
 * Maps a TrackSavePath to its file field; DataComponent uses the shared instance.
 */
package unnamed;

final class FileExtractor implements lyx {
    static final lyx INSTANCE = new FileExtractor();

    @Override
    public final Object bJ(Object o) {
        return ((TrackSavePath) o).file;
    }

    private FileExtractor() {
    }
}
