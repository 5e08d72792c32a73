/*
 * Singleton that turns an error into a pair holding no status and that error, passed to lyb.df, so
 * failures travel down the same path as status updates.
 */
package unnamed;

final class FailureMapper implements lyx<Throwable, lyb<SafePair<TrackFileMigrationStatus, Throwable>>> {

    static final lyx<Throwable, lyb<SafePair<TrackFileMigrationStatus, Throwable>>> INSTANCE = new FailureMapper();

    private FailureMapper() {
    }

    @Override
    public lyb<SafePair<TrackFileMigrationStatus, Throwable>> bJ(Throwable error) {
        return lyb.df(new SafePair<>(null, error));
    }
}
