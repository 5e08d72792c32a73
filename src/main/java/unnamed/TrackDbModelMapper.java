package unnamed;

/**
 * Input that is not an SavedTrackViewModel, or a dbModel that is not a SavedTrack, throws
 * ClassCastException.
 */
public final class TrackDbModelMapper implements Mapper2 {
    public static final Mapper2 instance = new TrackDbModelMapper();

    @Override
    public Object apply(Object trackItem) {
        return ((SavedTrackViewModel)trackItem).dbModel;
    }

    private TrackDbModelMapper() {
    }
}
