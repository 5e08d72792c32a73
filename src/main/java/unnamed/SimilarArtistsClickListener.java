/*
 * Handles a click on the similar-artists header. It logs a SimilarArtists tap and opens
 * SearchResultsFragment in ARTIST mode, passing the header text, the artist id and the list of
 * artists.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

final class SimilarArtistsClickListener implements lyp {

    @NonNull private final ArtistSimilarBlock block;
    @NonNull private final ActivityHolder activityHolder;
    @NonNull private final String artistId;
    @NonNull private final List artists;

    SimilarArtistsClickListener(@NonNull final ArtistSimilarBlock block, @NonNull final ActivityHolder activityHolder,
                                @NonNull final String artistId, @NonNull final List artists) {
        this.block = block;
        this.activityHolder = activityHolder;
        this.artistId = artistId;
        this.artists = artists;
    }

    @Override
    public void WC() {
        Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.SimilarArtists));
        activityHolder.openScreen(SearchResultsFragment.class, new SearchScreenArgs(SearchScreenArgs.ScreenType.ARTIST,
                block.header.getHeader() != null ? block.header.getHeader().toString() : "",
                artistId, artists));
    }

}
