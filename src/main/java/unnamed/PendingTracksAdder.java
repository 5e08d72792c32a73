/*
 * Merges tracks queued in state into the playlist list it receives. It consumes the queue by
 * nulling it first. Pending tracks go first, each marked selected. Existing tracks follow, except
 * those whose id is also pending, so a duplicate keeps only the pending copy at the top. The
 * merged list then replaces the tracks in state, which reaches every tracks observer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

final class PendingTracksAdder implements lyq {

    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(final Object o) {
        PlaylistEntryList tracks = (PlaylistEntryList) o;
        final Collection<TrackContainer> pending =
                fragment.appState.getState().pendingToAddTracks;

        // Cleared before the empty check, so the queue is consumed in every case and the same
        // tracks are never merged twice by a later call.
        fragment.appState.getState().pendingToAddTracks = null;

        if (ObjectUtils.isEmpty(pending)) {
            return;
        }

        final List<EditablePlaylistAdapter.TrackItem> current = tracks.getTracks();

        /*copy ids of the current tracks*/
        final Set<String> ids = new jf<>(current.size());
        {
            {
                ListStream.of(current)
                        .map(PlaylistEditFragment::getTrackId)
                        .forEach((ItemConsumer<String>) ids::add);
            }
        }

        final List<EditablePlaylistAdapter.TrackItem> filtered;
        /* ids of pending tracks that are already in the list */
        final Set<String> commons = new jf<>();

        /*copy pending tracks to selectable list*/
        {
            {
                filtered = new ArrayList<>(pending.size());
                for (TrackContainer track : pending) {

                    filtered.add(new EditablePlaylistAdapter.TrackItem(track.getTrack(), true));

                    // Example: current ids a,b and pending b,c give filtered b,c and commons {b};
                    // after the append below the result is b,c,a.
                    if (ids.contains(track.getId())) {
                        commons.add(track.getId());
                    }
                }
            }
        }

        if (!filtered.isEmpty()) {
            /* update settings, this triggers the tracks observable */
            final PlaylistEntryList updated = new PlaylistEntryList(tracks.size() + filtered.size(),
                    tracks.getHeader());

            // Capacity counts every current track, even though those in commons are skipped when
            // appending.
            updated.addTracks(filtered);

            {
                /*append only tracks that were not pending*/
                ListStream.of(current)
                        .filter(track -> PlaylistEditFragment.isNotContained(commons, track))
                        .forEach((ItemConsumer<EditablePlaylistAdapter.TrackItem>) updated::addTrack);
            }

            fragment.appState.getState().setTracks(updated);

        }
    }

    PendingTracksAdder(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
