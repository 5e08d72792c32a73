/*
 * On WC, opens CompilationFragment with a CompilationState built from the stored Tile, through the
 * card holder's navigator; nothing is logged.
 */
package unnamed;

public final class ArtistClickAction implements lyp {

    private final ItemCardViewHolder holder;

    private final Tile artist;

    @Override
    public final void WC() {
        holder.navigator.navigate(CompilationFragment.class, new CompilationState(artist));
    }

    public ArtistClickAction(final ItemCardViewHolder holder, final Tile artist) {
        this.holder = holder;
        this.artist = artist;
    }

}
