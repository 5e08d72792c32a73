/*
 * Puts tracks into the current track list right after the track now playing. addTracks passes a
 * TrackMove source from createMoveSource, and a TrackMoveCallback, to binder.a; that callback runs
 * addTracksFrom. When the move has both a previous track and a holder, each track is inserted
 * after the one placed before it. Otherwise the source list is filtered by the tracks' ids and its
 * first item is fetched through CachedTrackLists. moveTrackAfter reorders ObservableCollection and
 * LoadingMoreList holders in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public final class PlaylistAddHelper {

    public static void addTracks(final Collection<? extends Track> tracks,
                                 final TrackList<? extends Track> source,
                                 final BindingContext binder,
                                 final PlaybackController playerModel,
                                 final CachedTrackLists trackLists) {
        binder.a(createMoveSource(playerModel), new TrackMoveCallback(tracks, source, binder, trackLists));
    }

    static void addTracksFrom(final TrackMove move,
                              final Collection<? extends Track> tracks,
                              final TrackList<? extends Track> source,
                              final BindingContext binder,
                              final CachedTrackLists trackLists) {
        // The launch source is read up front, and the PlayTracksEvent at the end is sent even when
        // no track passes the filter.
        final EventName myTrackerLaunchFrom = source.source.myTrackerLaunchFrom;
        // Tracks whose inner track id is empty are dropped. For example, three tracks, one with an
        // empty id, leave two.
        final List<Track> filteredTracks = new ArrayList<>(tracks.size());
        for (final Track track : tracks) {
            if (!track.getTrack().trackId.isEmpty()) {
                filteredTracks.add(track);
            }
        }

        if (!filteredTracks.isEmpty()) {
            // Chained insertion keeps the given order: with current track C and tracks a, b, a
            // goes after C and then b after a, giving C, a, b.
            if (move.previousTrack != null && move.trackList != null) {
                Track previousTrack = move.previousTrack;
                for (final Track currentTrack : filteredTracks) {
                    moveTrackAfter(move.trackList, currentTrack, previousTrack);
                    previousTrack = currentTrack;
                }
            } else {
                // The set holds the ids of the filtered tracks. The source list is filtered to
                // those ids, checked with NonEmptyFilter, and handed to FirstTrackLoaderAsync.
                final Set<Object> trackIds = new jf<>(filteredTracks.size());
                for (final Track track : filteredTracks) {
                    trackIds.add(track.getId());
                }
                binder.m(lyf.g(source.filterTracks(new TrackSetFilter(trackIds)))
                        .q(NonEmptyFilter.INSTANCE)
                        .t(new FirstTrackLoaderAsync(trackLists)));
            }
        }
        Analytics.getInstance().trackEvent(new PlayTracksEvent(myTrackerLaunchFrom));
    }

    /**
     * Combines the first distinct track list, the current track and the holder into a TrackMove.
     * It uses the track inside the current item, or null when there is none. A null there sends
     * addTracksFrom down the filtering path.
     */
    public static lyf<TrackMove> createMoveSource(final PlaybackController playerModel) {
        return lyb.b(
                playerModel.trackListSubject.distinctUntilChanged().first(),
                playerModel.currentTrackSubject, playerModel.trackListObservable,
                (list, current, holder) -> new TrackMove(current != null ? current.getTrack() : null, (TrackList) list, (ItemHolder) holder)).first().toSingle();
    }

    /**
     * Finds both positions by id, keeping the first match of each. Returns false with no change
     * when the previous track is absent; otherwise returns true.
     */
    static boolean moveTrackAfter(final ItemHolder<? extends Track> tracks,
                                      final Track trackToMove,
                                      final Track previousTrack) {
        int i = -1;

        int indexOfPreviousTrack = -1;
        int indexOfTrackToMove = -1;

        for (final Track track : tracks.XW()) {
            i++;
            if (indexOfPreviousTrack == -1 && track.getId().equals(previousTrack.getId())) {
                indexOfPreviousTrack = i;
            }
            if (indexOfTrackToMove == -1 && track.getId().equals(trackToMove.getId())) {
                indexOfTrackToMove = i;
            }
        }

        if (indexOfPreviousTrack < 0) {
            return false;
        }

        // Equal indexes mean the track to move is the previous track itself.
        if (indexOfPreviousTrack == indexOfTrackToMove) {
            // track to move is already in correct place
            return true;
        }
        if (indexOfPreviousTrack + 1 == indexOfTrackToMove) {
            // track to move is already in correct place
            return true;
        }

        // The track is inserted first and its old copy removed afterwards, so an old index past
        // the insertion point shifts by one. Previous at 2, track at 5: insert at 3, remove at 6.
        // Previous at 4, track at 1: insert at 5, remove at 1, leaving it at 4 right after the
        // previous track, now at 3.
        if (tracks instanceof ObservableCollection) {
            ((ObservableCollection) tracks).add(indexOfPreviousTrack + 1, trackToMove);
        } else if (tracks instanceof LoadingMoreList) {
            ((LoadingMoreList) tracks).innerList.add(indexOfPreviousTrack + 1, trackToMove);
        } else {
            // A holder of any other type is only logged; its items are not changed.
            Logger.logError("Invalid collection type");
        }

        // An index of -1 means the track was not in the holder, so nothing is removed and the
        // insert acts as a plain add.
        if (indexOfTrackToMove != -1) {
            indexOfTrackToMove = indexOfTrackToMove > indexOfPreviousTrack ?
                    indexOfTrackToMove + 1 :
                    indexOfTrackToMove;
            if (indexOfTrackToMove != -1) {
                if (tracks instanceof ObservableCollection) {
                    ((ObservableCollection) tracks).remove(indexOfTrackToMove);
                } else if (tracks instanceof LoadingMoreList) {
                    ((LoadingMoreList) tracks).remove(indexOfTrackToMove);
                } else {
                    Logger.logError("Invalid collection type");
                }
            }
        }
        return true;
    }

    /**
     * Результат создания из {@link PlaylistAddHelper#createMoveSource(PlaybackController)}.
     */
    static final class TrackMove {
        /**
         * Holder that moveTrackAfter edits; when it is null, addTracksFrom takes the filtering
         * path.
         */
        final ItemHolder<? extends Track> trackList;
        /**
         * Track inside the current item, or null when nothing is current.
         */
        final Track previousTrack;
        private final TrackList<? extends Track> source;

        public TrackMove(final Track previousTrack,
                         final TrackList<? extends Track> source,
                         final ItemHolder<? extends Track> trackList) {
            this.previousTrack = previousTrack;
            this.source = source;
            this.trackList = trackList;
        }
    }
}
