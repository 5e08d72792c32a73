/*
 * A LoadingMoreList of playlist items that starts from a LoadingMoreTrackPage built with the byte
 * constructor, so its first page reports -1 remaining. Removal goes straight to the inner list.
 */
package unnamed;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public final class PlaylistItemLoadingList extends LoadingMoreList<PlaylistItem, Integer, LoadingMoreTrackPage> {

    public PlaylistItemLoadingList(final MoreItemsLoader<PlaylistItem, Integer, LoadingMoreTrackPage> loader,
                             final Collection<PlaylistItem> items, final Integer reference) {
        super(loader, new LoadingMoreTrackPage(items, reference, (byte) 0));
    }

    @Override
    public void remove(final int index) {
        innerList.remove(index);
    }

}
