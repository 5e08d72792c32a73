/*
 * Passes the track list and the current track on as a new pair only when both are non-null.
 * Otherwise it enables the like button again and returns an empty stream, so the like action never
 * starts.
 */
package unnamed;

final class PairFilterMapper implements lyx {

    @Override
    public final Object bJ(Object o) {
        SafePair pair = ((SafePair) o);
        if ((pair.first != null) && (pair.second != null))
            return lyb.df(new SafePair<>(pair.first, pair.second));
        else {
            player.likeButton.setEnabled(true);
            return lyb.empty();
        }
    }

    private final FullPlayerView player;

    PairFilterMapper(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
