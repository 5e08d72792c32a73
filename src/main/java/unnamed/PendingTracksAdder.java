package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Merges tracks chosen in the picker into the current list. They go first, all selected, and
 * existing entries with the same id are dropped so those ids appear once.
 */
final class PendingTracksAdder implements lyq {

    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(final Object o) {
        PlaylistEditFragment fragment = this.fragment;
        TrackList tracks = (TrackList) o;
        final Collection<Track> pending =
                ((PlaylistEditSettings) fragment.appState.getSettings()).pendingToAddTracks;

        ((PlaylistEditSettings) fragment.appState.getSettings()).pendingToAddTracks = null;

        if (CollectionUtils.isEmpty(pending)) {
            return;
        }

        final List<SelectableTrack> current = tracks.getTracks();

        /*copy ids of the current tracks*/
        final Set<String> ids = new jf<>(current.size());
        {
            {
                ListStream.of(current)
                        .map(PlaylistEditFragment::getTrackId)
                        .forEach((ItemConsumer<String>) ids::add);
            }
        }

        final List<SelectableTrack> filtered;
        /* ids of pending tracks that are already in the list */
        final Set<String> commons = new jf<>();

        /*copy pending tracks to selectable list*/
        {
            {
                // E.g. current [a, b, c] with pending [c, d] becomes [c, d, a, b].
                filtered = new ArrayList<>(pending.size());
                for (Track track : pending) {

                    filtered.add(new SelectableTrack(track.getTrack(), true));

                    if (ids.contains(track.getId())) {
                        commons.add(track.getId());
                    }
                }
            }
        }

        if (!filtered.isEmpty()) {
            /* update settings, this triggers the tracks observable */
            final TrackList updated = new TrackList(tracks.size() + filtered.size(),
                    tracks.getHeader());

            updated.addTracks(filtered);

            {
                /*append only tracks that were not pending*/
                ListStream.of(current)
                        .filter(track -> PlaylistEditFragment.isNotContained(commons, track))
                        .forEach((ItemConsumer<SelectableTrack>) updated::addTrack);
            }

            ((PlaylistEditSettings) fragment.appState.getSettings()).setTracks(updated);

        }
    }

    PendingTracksAdder(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
