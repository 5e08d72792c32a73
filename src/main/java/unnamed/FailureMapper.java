package unnamed;

final class FailureMapper implements lyx<Throwable, lyb<Pair4<TrackFileMigrationStatus, Throwable>>> {

    static final lyx<Throwable, lyb<Pair4<TrackFileMigrationStatus, Throwable>>> INSTANCE = new FailureMapper();

    private FailureMapper() {
    }

    @Override
    public lyb<Pair4<TrackFileMigrationStatus, Throwable>> bJ(Throwable error) {
        return lyb.df(new Pair4<>(null, error));
    }
}
