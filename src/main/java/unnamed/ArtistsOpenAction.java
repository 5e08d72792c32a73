/*
 * Opens the search results screen in its special mode for a promo's artists. It passes the promo's
 * artists title, the promo's id and the artist list held since construction.
 */
package unnamed;

import java.util.List;

final class ArtistsOpenAction implements lyp {
    final PromoFull promo;
    final ArtistsSectionHolder section;
    final ActivityHolder activityHolder;
    final List artists;

    ArtistsOpenAction(PromoFull promoContent, ArtistsSectionHolder artistsSectionHolder, ActivityHolder activityHolder, List list) {
        promo = promoContent;
        section = artistsSectionHolder;
        this.activityHolder = activityHolder;
        artists = list;
    }

    @Override
    public final void WC() {
        String artistsTitle = promo.getArtistsTitle();
        // A null artists title is passed on as an empty string.
        activityHolder.openScreen(SearchResultsFragment.class,new SearchScreenArgs(SearchScreenArgs.ScreenType.SPECIAL, artistsTitle == null ? "" : artistsTitle,promo.getId(), artists ));
    }
}
