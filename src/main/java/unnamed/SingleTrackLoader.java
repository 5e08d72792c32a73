/*
 * Plays an already built TrackList from a chosen item and fetches nothing: loadTracks only hands
 * the list and start item to the player. The key is the list's source, which also decides equality
 * and hashing.
 */
package unnamed;

import java.util.Arrays;

/**
 * Загрузчик для воспроизведения готового списка треков с заданного трека.
 */
public final class SingleTrackLoader extends BaseTrackLoader<TrackListSource> {

    private final TrackList<? extends TrackContainer> trackList;

    private final TrackContainer startTrack;

    private final TrackSourceFilter trackSource;

    public SingleTrackLoader(TrackList<? extends TrackContainer> trackList, TrackContainer startTrack, PlaybackController player) {
        this(trackList, startTrack, player, false);
    }

    public SingleTrackLoader(final TrackList<? extends TrackContainer> trackList, TrackContainer startTrack, PlaybackController player, boolean trackOnly) {
        super(trackList.source, player);
        this.trackList = trackList;
        this.startTrack = startTrack;
        // With trackOnly, getTrackSource returns an EqualSourceFilter on this list's source, the
        // filter playOrLoad uses to decide whether to only resume.
        trackSource = trackOnly ? new EqualSourceFilter(trackList.source) : NoSourceFilter.INSTANCE;
    }

    @Override
    protected final Completable loadTracks() {
        return Completable.n(player.playTrackList(trackList, startTrack, true));
    }

    /**
     * @inheritDoc
     */
    @Override
    public final TrackSourceFilter getTrackSource() {
        return trackSource;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SingleTrackLoader that = (SingleTrackLoader) o;
        // Compares the list sources, the same values as the keys.
        return ObjectUtils.equals(trackList.source, that.trackList.source);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element is 31 plus its hash, or 31 for a null source, so a null
        // source does not throw here.
        return Arrays.hashCode(new Object[] {trackList.source});
    }

}
