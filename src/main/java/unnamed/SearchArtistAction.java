/*
 * Click handler that opens the given artist through the holder's profile presenter, tagged with
 * the Search placement.
 */
package unnamed;

final class SearchArtistAction implements Action {
    private final ArtistViewHolder component;
    private final Artist artist;

    @Override
    public final void run() {
        component.profilePresenter.openArtist(artist, ActionPlacement.Search);
    }

    SearchArtistAction(ArtistViewHolder component, Artist artist) {
        this.component = component;
        this.artist = artist;
    }
}
