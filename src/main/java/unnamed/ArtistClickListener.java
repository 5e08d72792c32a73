/*
 * Click handler for one artist row in the search artists block: it opens that artist through a
 * PlaylistNavigator built from the block's activity holder, marking the action as coming from
 * search.
 */
package unnamed;

import android.view.View;

final class ArtistClickListener implements View.OnClickListener
{
    private final SearchArtistsBlock owner;
    private final Artist             artist;

    @Override
    public final void onClick(View view)
    {
        new PlaylistNavigator(owner.activityRef)
            .openArtist(artist, ActionPlacement.Search);
    }

    ArtistClickListener(SearchArtistsBlock owner, Artist artist)
    {
        this.owner = owner;
        this.artist = artist;
    }
}
