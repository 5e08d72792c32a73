/*
 * Decides whether playback can repeat by combining the current track, the loaded tracks, the
 * repeat mode, the track list and a load-more flag into one boolean. A repeat policy given at
 * construction decides every mode other than single-track and whole-playlist repeat.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

final class CanRepeatFunction implements Function5<TrackContainer,
        Collection<TrackContainer>,
        RepeatMode,
        TrackList,
        Boolean,
        Boolean> {
    private final PlaybackController presenter;
    /**
     * Receives a copy of the loaded tracks, the current track's index, the effective track count
     * and the track list's favoriteList flag.
     */
    private final Function4<ArrayList<TrackContainer>, Integer, Integer, Boolean, Boolean> repeatPolicy;
    private final ItemHolder<TrackContainer> tracks;

    CanRepeatFunction(PlaybackController presenter,
            Function4<ArrayList<TrackContainer>, Integer, Integer, Boolean, Boolean> repeatPolicy,
            ItemHolder<TrackContainer> tracks) {
        this.presenter = presenter;
        this.repeatPolicy = repeatPolicy;
        this.tracks = tracks;
    }

    @Override
    public Boolean apply(TrackContainer currentTrack,
            Collection<TrackContainer> loadedTracks,
            RepeatMode repeatMode,
            TrackList trackList,
            Boolean loadMore) {
        // A pending further page counts as one extra track, so 3 loaded tracks with loadMore true
        // give 4.
        final int tracksCount = loadedTracks.size() + (loadMore ? 1 : 0);

        // A missing current track or an empty holder rules out repeating. Single-track repeat then
        // always passes, playlist repeat needs a count above zero, and any other mode is left to
        // the policy.
        return currentTrack != null && !tracks.isEmpty()
                && (repeatMode == RepeatMode.REPEAT_SINGLE_TRACK
                || repeatMode == RepeatMode.REPEAT_PLAYLIST && tracksCount > 0
                || repeatPolicy.apply
                (new ArrayList<>(loadedTracks),
                        PlaybackController.indexOfTrack(loadedTracks,
                                currentTrack),
                        tracksCount,
                        trackList.favoriteList));
    }
}
