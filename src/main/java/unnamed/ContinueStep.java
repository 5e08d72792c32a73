/*
 * Passes a RepeatPlaylistErrorHandler built from the guard given at construction to each source's
 * A operator, so one guard serves every wrapped stream.
 */
package unnamed;

final class ContinueStep implements Function2<Observable<?>, Observable<?>> {

    private final PlaybackController.RepeatPlaylistGuard shuffleStep;

    ContinueStep(final PlaybackController.RepeatPlaylistGuard shuffleStep) {
        this.shuffleStep = shuffleStep;
    }

    @Override
    public final Observable<?> apply(final Observable<?> source) {
        return source.A(new RepeatPlaylistErrorHandler(shuffleStep));
    }
}
