/*
 * When the pair's first flag is set, calls nextTrack with the stored keepPosition and a
 * NextIndexSelector over the same flags. It adds a RepeatPlaylistGuard bound to repeat-mode
 * changes and applies NonNullFilter; otherwise it yields false through Observable.df.
 */
package unnamed;

final class RefreshWithPositionHandler implements Function2<SafePair<Boolean, Boolean>,
        Observable<Boolean>> {

    private final PlaybackController presenter;
    private final boolean keepPosition;

    RefreshWithPositionHandler(final PlaybackController presenter, final boolean keepPosition) {
        this.presenter = presenter;
        this.keepPosition = keepPosition;
    }

    @Override
    public final Observable<Boolean> apply(final SafePair<Boolean, Boolean> flags) {
        if (flags.first) {
            return presenter.nextTrack(keepPosition, new NextIndexSelector(presenter, flags), true)
                    .a(new PlaybackController.RepeatPlaylistGuard(presenter.repeatModeSetting.changes))
                    .w(NonNullFilter.INSTANCE);
        }
        return Observable.df(false);
    }
}
