package unnamed;

public final class RefreshTracksHandler implements Function2<Pair3<Boolean, Boolean>, Observable<Boolean>> {

    private final PlaybackController presenter;

    public RefreshTracksHandler(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<Boolean> apply(final Pair3<Boolean, Boolean> flags) {
        if (flags.first) {
            return presenter
                    .nextTrack(false, new PreviousIndexSelector(presenter, flags), true)
                    .w(NonNullFilter.NON_NULL);
        }
        return Observable.df(false);
    }
}
