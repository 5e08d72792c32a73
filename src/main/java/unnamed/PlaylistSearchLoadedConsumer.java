/*
 * When a playlist page arrives, wraps it with its loader in a LoadingMoreList so that later pages
 * come from the same loader. It then publishes the list to the fragment and the adapter and
 * switches the view to content.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class PlaylistSearchLoadedConsumer implements Consumer {
    private final PlaylistSearchFragment fragment;
    private final PlaylistSearchLoader loader;

    @Override
    public final void accept(Object it) {
        PageResult page = (PageResult) it;
        fragment.playlists = new LoadingMoreList(loader, page);
        fragment.adapter.setItems(fragment.playlists);
        fragment.contentView.showContent();
    }

    PlaylistSearchLoadedConsumer(PlaylistSearchFragment fragment, PlaylistSearchLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }
}
