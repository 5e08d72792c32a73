/*
 * Created by PlaylistAddHelper.addTracks and passed to binder.a. On bK it forwards the received
 * TrackMove, with the tracks, source list, binder and CachedTrackLists captured at construction,
 * to addTracksFrom.
 */
package unnamed;

import java.util.Collection;

final class TrackMoveCallback implements lyq {
    private final Collection tracks;
    private final TrackList<? extends Track> source;
    private final BindingContext loader;
    private final CachedTrackLists callback;

    @Override
    public final void bK(final Object source) {
        final Collection<? extends Track> tracks = this.tracks;
        final TrackList<? extends Track> trackSource = this.source;
        final BindingContext binder = loader;
        final CachedTrackLists trackLists = callback;
        PlaylistAddHelper.addTracksFrom((PlaylistAddHelper.TrackMove) source, tracks, trackSource, binder, trackLists);
    }

    TrackMoveCallback(final Collection tracks,
                      final TrackList<? extends Track> source,
                      final BindingContext loader,
                      final CachedTrackLists callback) {
        this.tracks = tracks;
        this.source = source;
        this.loader = loader;
        this.callback = callback;
    }
}
