package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Shows a track's details in the full player, which shows the track the player holds: a track
 * that is not the current one is played from its list first.
 */
final class TrackDetailHandler implements lyq {
    private final TrackContainer item;
    private final TrackList<?> source;
    private final BindingContext context;
    private final CachedTrackLists filter;

    /**
     * The argument is the player's state, a TrackMove whose previousTrack is the current track.
     */
    @Override
    public final void bK(final Object state) {
        final Track current = ((PlaylistAddHelper.TrackMove) state).previousTrack;
        if (current == null || !current.getId().equals(item.getId())) {
            context.subscribeWith(filter.fetch((TrackList) source, item));
        }
        ((MainActivity) context).bottomSheetController.expandSheet();
    }

    TrackDetailHandler(final TrackContainer item,
                       final TrackList<?> source,
                       final BindingContext context,
                       final CachedTrackLists filter) {
        this.item = item;
        this.source = source;
        this.context = context;
        this.filter = filter;
    }
}
