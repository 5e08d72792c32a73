/*
 * Receives the first album page paired with its data source from
 * TagAlbumsViewController.loadAlbums. It builds a LoadingMoreList over that source and page, hands
 * the list to the adapter, and switches the loading view to its content.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class TagAlbumsLoadListener implements lyq {
    private final TagAlbumsViewController owner;

    @Override
    public final void bK(Object object) {
        TagAlbumsViewController tagAlbumsViewController = owner;
        SafePair<PageResult<Album, Integer>, AlbumsRequestDataSource> albumResult =
                (SafePair<PageResult<Album, Integer>, AlbumsRequestDataSource>) object;
        LoadingMoreList albums = new LoadingMoreList<>(albumResult.second, albumResult.first);
        tagAlbumsViewController.albumsAdapter.setItems(albums);
        tagAlbumsViewController.loadingView.showContent();
    }

    TagAlbumsLoadListener(TagAlbumsViewController owner) {
        this.owner = owner;
    }
}
