/*
 * Handles a tap on a genre in ArtistsGridViewHolder. It logs a GenreTapEvent with the holder's
 * genre id and its adapter position as text, then pushes SearchResultsFragment in list mode with
 * the genre's title and artists.
 */
package unnamed;

public final class GenreClickListener implements lyp {
    private final ArtistsGridViewHolder holder;
    private final Feed genre;

    @Override
    public final void WC() {
        ArtistsGridViewHolder artistsGridViewHolder = holder;
        Analytics.getInstance().trackEvent(new GenreTapEvent(artistsGridViewHolder.genreId,
                GenreTapEvent.GenreTapSource.popular_artists, String.valueOf(artistsGridViewHolder.getAdapterPosition())));
        artistsGridViewHolder.navigator.push(SearchResultsFragment.class,
                new SearchScreenArgs(SearchScreenArgs.ScreenType.LIST, genre.title, null, genre.artists));
    }

    public GenreClickListener(ArtistsGridViewHolder holder, Feed genre) {
        this.holder = holder;
        this.genre = genre;
    }
}
