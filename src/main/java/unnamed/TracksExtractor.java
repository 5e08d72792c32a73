package unnamed;

final class TracksExtractor implements uu {
    static final uu INSTANCE = new TracksExtractor();

    private TracksExtractor() {
    }

    @Override
    public final Object apply(Object arg) {
        // Maps one Feed to uq.b over its tracks for TrackListFactory.
        return uq.b(((Feed) arg).tracks);
    }
}
