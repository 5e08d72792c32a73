/*
 * When the pair's first flag is set, calls nextTrack with false, a PreviousIndexSelector sharing
 * the same flags and true, then applies NonNullFilter; otherwise yields false through
 * Observable.df.
 */
package unnamed;

public final class RefreshTracksHandler implements Function2<SafePair<Boolean, Boolean>, Observable<Boolean>> {

    private final PlaybackController presenter;

    public RefreshTracksHandler(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<Boolean> apply(final SafePair<Boolean, Boolean> flags) {
        if (flags.first) {
            return presenter
                    .nextTrack(false, new PreviousIndexSelector(presenter, flags), true)
                    .w(NonNullFilter.INSTANCE);
        }
        return Observable.df(false);
    }
}
