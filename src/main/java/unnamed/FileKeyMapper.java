/*
 * Maps a TrackSavePath to a TrackFileLocation named from the stored prefix and suffix joined by an
 * underscore.
 */
package unnamed;

final class FileKeyMapper implements lyx {
    private final String prefix;
    private final String suffix;

    FileKeyMapper(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final Object bJ(Object arg) {
        // For prefix "u1" and suffix "t9" the name is "u1_t9"; a null part is concatenated as the
        // text "null".
        return new TrackFileLocation(prefix + "_" + suffix, (TrackSavePath) arg);
    }
}
