/*
 * Opens the artist singles screen for a promo, identified only by the promo's id.
 */
package unnamed;

import java.util.List;

final class NewReleasesOpenAction implements lyp {
    final PromoFull promo;
    final NewReleasesSectionHolder section;
    final ActivityHolder activityHolder;
    final List albums;

    NewReleasesOpenAction(PromoFull promoContent, NewReleasesSectionHolder newReleasesSectionHolder, ActivityHolder activityHolder, List list) {
        promo = promoContent;
        section = newReleasesSectionHolder;
        this.activityHolder = activityHolder;
        albums = list;
    }

    @Override
    public final void WC() {
        String id = promo.getId();
        // The id goes through lel.h before it is wrapped in ArtistSinglesArgs and handed to
        // openScreen.
        lel.h(id, "it.id");
        activityHolder.openScreen(ArtistSinglesScreen.class, new ArtistSinglesArgs(id));
    }
}
