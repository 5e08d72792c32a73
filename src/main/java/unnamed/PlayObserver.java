/*
 * Consumer that ignores its value and calls play on the given controller every time it is invoked.
 */
package unnamed;

final class PlayObserver implements Consumer<Object> {

    private final PlaybackController presenter;

    PlayObserver(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object object) {
        presenter.play();
    }
}
