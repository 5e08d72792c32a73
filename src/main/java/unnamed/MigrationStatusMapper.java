/*
 * Singleton that turns a lyb of migration statuses into a lyb of status/error pairs, for consumers
 * such as MigrationProgressListener.
 */
package unnamed;

public final class MigrationStatusMapper implements lyx<lyb<TrackFileMigrationStatus>, lyb<SafePair<TrackFileMigrationStatus, Throwable>>> {

    public static final lyx<lyb<TrackFileMigrationStatus>, lyb<SafePair<TrackFileMigrationStatus, Throwable>>> INSTANCE = new MigrationStatusMapper();

    private MigrationStatusMapper() {
    }

    @Override
    public lyb<SafePair<TrackFileMigrationStatus, Throwable>> bJ(lyb<TrackFileMigrationStatus> input) {
        // A missing source yields one pair holding EMPTY_STATUS and no error.
        if (input == null) {
            return lyb.df(new SafePair<>(TrackFileMigrationStatus.EMPTY_STATUS, null));
        } else {
            // w is given SuccessValueMapper, which wraps each status as a pair with no error. x is
            // given FailureMapper, which turns a Throwable into a pair holding only that error.
            // defaultIfEmpty supplies the same EMPTY_STATUS pair as the null case.
            return input
                    .w(SuccessValueMapper.INSTANCE)
                    .x(FailureMapper.INSTANCE)
                    .defaultIfEmpty(new SafePair<>(TrackFileMigrationStatus.EMPTY_STATUS, null));
        }
    }
}
