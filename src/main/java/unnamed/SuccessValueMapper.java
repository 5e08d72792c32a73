package unnamed;

/**
 * Wraps a successful status as (status, null), the same shape FailureMapper uses for errors.
 */
final class SuccessValueMapper implements lyx<TrackFileMigrationStatus, Pair4<TrackFileMigrationStatus, Throwable>> {

    static final lyx<TrackFileMigrationStatus, Pair4<TrackFileMigrationStatus, Throwable>> INSTANCE = new SuccessValueMapper();

    private SuccessValueMapper() {
    }

    @Override
    public Pair4<TrackFileMigrationStatus, Throwable> bJ(TrackFileMigrationStatus value) {
        return new Pair4<>(value, null);
    }
}
