/*
 * Public counterpart of TrackMoveCallback with the same body. It casts the received object to a
 * TrackMove and forwards it, with the captured tracks, source list, binder and CachedTrackLists,
 * to PlaylistAddHelper.addTracksFrom.
 */
package unnamed;

import java.util.Collection;

public final class TrackMoveCallbackPublic implements lyq {

    private final Collection tracks;
    private final TrackList<? extends Track> source;
    private final BindingContext loader;
    private final CachedTrackLists callback;

    @Override
    public final void bK(final Object source) {
        final Collection<? extends Track> tracks = this.tracks;
        final TrackList<? extends Track> trackSource = this.source;
        final BindingContext binder = loader;
        final CachedTrackLists trackLists = this.callback;
        PlaylistAddHelper.addTracksFrom((PlaylistAddHelper.TrackMove) source, tracks, trackSource, binder, trackLists);
    }

    public TrackMoveCallbackPublic(final Collection tracks,
                                   final TrackList<? extends Track> source,
                                   final BindingContext loader,
                                   final CachedTrackLists callback) {
        this.tracks = tracks;
        this.source = source;
        this.loader = loader;
        this.callback = callback;
    }
}
