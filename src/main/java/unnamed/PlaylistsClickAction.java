/*
 * On WC, opens PlaylistFragment with a PlaylistEditViewModel over the stored PlaylistListSource,
 * using the navigator of the block holder's PlaylistNavigator; nothing is logged.
 */
package unnamed;

public final class PlaylistsClickAction implements lyp {

    private final PlaylistsBlockViewHolder holder;

    private final PlaylistListSource list;

    @Override
    public final void WC() {
        holder.navigation.navigator.navigate(PlaylistFragment.class, new PlaylistEditViewModel(list));
    }

    public PlaylistsClickAction(final PlaylistsBlockViewHolder holder, final PlaylistListSource list) {
        this.holder = holder;
        this.list = list;
    }

}
