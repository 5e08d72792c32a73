/*
 * Singleton that wraps a migration status as a pair with no error, the success counterpart of
 * FailureMapper.
 */
package unnamed;

final class SuccessValueMapper implements lyx<TrackFileMigrationStatus, SafePair<TrackFileMigrationStatus, Throwable>> {

    static final lyx<TrackFileMigrationStatus, SafePair<TrackFileMigrationStatus, Throwable>> INSTANCE = new SuccessValueMapper();

    private SuccessValueMapper() {
    }

    @Override
    public SafePair<TrackFileMigrationStatus, Throwable> bJ(TrackFileMigrationStatus value) {
        return new SafePair<>(value, null);
    }
}
