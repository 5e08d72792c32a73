package unnamed;

import java.util.Random;

/**
 * Shows the header's shuffle button only while the fragment shows all (SHOW_ALL) and playback is
 * allowed; a click plays the list shuffled.
 */
final class ShuffleVisibilityAction implements lyq<SafePair<SafePair<AlbumPlaylistFragment.ShuffleVisibility, Integer>, Boolean>> {
    private final AlbumPlaylistFragment fragment;

    @Override
    public final void bK(final SafePair<SafePair<AlbumPlaylistFragment.ShuffleVisibility, Integer>, Boolean> pair) {
        final boolean shown = pair.first.first == AlbumPlaylistFragment.ShuffleVisibility.SHOW_ALL
                && Boolean.TRUE.equals(pair.second);
        fragment.headerData.loadingState.set(new SafePair<>(shown, () -> fragment.playShuffled(new Random())));
    }

    ShuffleVisibilityAction(final AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
