/*
 * Applies each drag step to whichever list backs the adapter. The paged loadingList wins over
 * playlistItems, and with neither set the move is dropped.
 */
package unnamed;

final class ItemMoveListener implements lyr<Integer, Integer> {
    private final PlaylistFragment fragment;

    ItemMoveListener(PlaylistFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void D(Integer fromPosition, Integer toPosition) {
        if (fragment.loadingList != null) {
            fragment.loadingList.moveItem(fromPosition, toPosition);
        } else if (fragment.playlistItems != null) {
            fragment.playlistItems.moveItem(fromPosition, toPosition);
        }
    }
}
