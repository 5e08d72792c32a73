package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Fills the promo playlist screen from the loaded promo (as PromoClickHandler opens it: title,
 * source as subtitle, image, text as description) and hands its tracks on.
 */
final class PromoLoadedAction implements Consumer<PromoItem> {
    private final AlbumPlaylistFragment fragment;
    private boolean first = true;

    PromoLoadedAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(PromoItem promo) {
        PlaylistScreenState state = fragment.getState();
        state.title.set(promo.getTitle());
        state.subtitle.set(promo.getFromTitle());
        state.imageObjectChangeable.set(promo.getImageObject());
        state.description.set(promo.getHtmlText());
        List<Track> tracks = promo.getTrackList() != null ? promo.getTrackList() : Collections.<Track>emptyList();
        state.trackCount.set(tracks.size());
        state.trackList.setItems(tracks);
        fragment.handleTracks(tracks, first);
        first = false;
    }
}
