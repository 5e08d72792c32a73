/*
 * Undoes a drag when the move request fails. Example: a move from 1 to 3 takes the item at index 3
 * of loadingList's inner list and inserts it back at index 1. Nothing happens when loadingList is
 * null.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

/**
 * Moves the item back to its old position when the reorder request fails.
 */
final class RevertMoveAction implements lyq<Throwable> {
    private final PlaylistFragment fragment;
    private final int fromPosition;
    private final int toPosition;

    RevertMoveAction(final PlaylistFragment fragment, final int fromPosition, final int toPosition) {
        super();
        this.fragment = fragment;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final void bK(final Throwable throwable) {
        if (fragment.loadingList != null) {
            final LoadingMoreList loadingList = fragment.loadingList;
            final PlaylistItem item = (PlaylistItem) loadingList.innerList.get(toPosition);
            loadingList.innerList.remove(toPosition);
            loadingList.innerList.add(fromPosition, item);
        }
    }
}
