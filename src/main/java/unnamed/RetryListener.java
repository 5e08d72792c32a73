/*
 * Ignores the value it receives and calls retrySave on the fragment, which closes the screen.
 */
package unnamed;

final class RetryListener implements lyq {
    private final PlaylistEditFragment fragment;

    RetryListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bK(final Object o) {
        fragment.retrySave();
    }
}
