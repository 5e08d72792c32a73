/*
 * Consumer of a pair: its first value is a Boolean that makes the header's secondary button
 * visible (0) or gone (8), and its second is the Action run on click. The action is set even while
 * the button is gone.
 */
package unnamed;

final class ImageVisibilityBinder implements Consumer {
    private final PlaylistTracksAdapter.PlaylistHeaderHolder holder;

    @Override
    public final void accept(Object obj) {
        PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder = this.holder;
        SafePair pair = (SafePair) obj;
        playlistHeaderHolder.secondaryButton.setVisibility(((Boolean) pair.first).booleanValue() ? 0 : 8);
        ViewUtils2.setOnClickAction(playlistHeaderHolder.secondaryButton, (Action) pair.second);
    }

    ImageVisibilityBinder(PlaylistTracksAdapter.PlaylistHeaderHolder playlistHeaderHolder) {
        this.holder = playlistHeaderHolder;
    }
}
