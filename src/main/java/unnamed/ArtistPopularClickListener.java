/*
 * Handles a tap on an artist in ArtistsBlockViewHolder. When the holder has a genre id it logs a
 * popular-artists GenreTapEvent, then opens the artist with ActionPlacement.Genre as placement;
 * with no genre id the placement is null.
 */
package unnamed;

public final class ArtistPopularClickListener implements lyp {
    private final ArtistsBlockViewHolder holder;
    private final Artist artist;

    @Override
    public final void WC() {
        ArtistsBlockViewHolder artistsBlockViewHolder = holder;
        if (artistsBlockViewHolder.genreId != null) {
            Analytics.getInstance().trackEvent(new GenreTapEvent(artistsBlockViewHolder.genreId,
                    GenreTapEvent.GenreTapSource.popular_artists));
        }
        artistsBlockViewHolder.artistClickHandler.openArtist(artist,
                artistsBlockViewHolder.genreId == null ? null : ActionPlacement.Genre);
    }

    public ArtistPopularClickListener(ArtistsBlockViewHolder holder, Artist artist) {
        this.holder = holder;
        this.artist = artist;
    }
}
