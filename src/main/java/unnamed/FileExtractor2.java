package unnamed;

final class FileExtractor2 implements lyx {
    static final lyx INSTANCE = new FileExtractor2();

    private FileExtractor2() {
    }

    @Override
    public final Object bJ(Object arg) {
        // Unwraps the File from a TrackFileLocation.
        return ((TrackFileLocation) arg).file;
    }
}
