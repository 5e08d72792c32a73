/*
 * Save failure callback for PlaylistTrackSelectionFragment that only has the fragment's activity
 * show the Throwable; the screen is not closed here.
 */
package unnamed;

final class PlaylistErrorConsumer implements Consumer {
    private final PlaylistTrackSelectionFragment fragment;

    PlaylistErrorConsumer(PlaylistTrackSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        final Throwable throwable = (Throwable) o;
        fragment.activity.showError(throwable);
    }
}
