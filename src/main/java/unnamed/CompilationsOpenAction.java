/*
 * Opens the playlists screen for a promo, handing it the stored playlist list, the promo id and
 * the promo's playlists title.
 */
package unnamed;

import java.util.List;

final class CompilationsOpenAction implements lyp {
    final PromoFull promo;
    final CompilationsSectionHolder section;
    final ActivityHolder activityHolder;
    final List playlists;

    CompilationsOpenAction(PromoFull promoContent, CompilationsSectionHolder compilationsSectionHolder, ActivityHolder activityHolder, List list) {
        promo = promoContent;
        section = compilationsSectionHolder;
        this.activityHolder = activityHolder;
        playlists = list;
    }

    @Override
    public final void WC() {
        String id = promo.getId();
        // The id goes through lel.h before use, while the playlists title is passed on with no
        // such step and may be whatever the promo returns.
        lel.h(id, "it.id");
        activityHolder.openScreen(PlaylistsScreen.class, new PlaylistsData(playlists, id, promo.getPlaylistsTitle()));
    }
}
