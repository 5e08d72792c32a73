/*
 * Consumer that ignores the value it receives and pauses the given controller on every call.
 */
package unnamed;

public final class PauseObserver implements Consumer<Object> {

    private final PlaybackController presenter;

    public PauseObserver(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object object) {
        presenter.pause();
    }
}
