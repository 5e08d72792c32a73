/*
 * Pairs the flag given at construction, which AlbumTracksLoader supplies as the shuffle mode, with
 * the received Album's tracks.
 */
package unnamed;

final class PairWithTracks implements lyx {

    PairWithTracks(Boolean shuffle) {
        this.mineFlag = shuffle;
    }

    @Override
    public final Object bJ(Object o) {
        final Boolean isMine = this.mineFlag;
        return new SafePair<>(isMine, ((Album) o).tracks);
    }

    private final Boolean mineFlag;
}
