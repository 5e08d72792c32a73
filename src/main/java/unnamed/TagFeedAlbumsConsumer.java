/*
 * Applies the combined result of TagFeedViewController.loadAlbums to the screen. A null album list
 * counts as empty, and the feed part counts only when its pair, page and source are all present.
 * With no albums and no usable non-empty feed, the loading view shows the empty message. Otherwise
 * the adapter gets the albums header, then either a LoadingMoreList over the feed source and page
 * or an empty list, and the content is shown.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class TagFeedAlbumsConsumer implements lyq {
    private final TagFeedViewController owner;

    @Override
    public final void bK(Object object) {
        TagFeedViewController tagFeedViewController = owner;
        TagFeedViewController.AlbumsResult result = (TagFeedViewController.AlbumsResult) object;
        List<Album> albumsResult = result.albums != null ? result.albums : Collections.emptyList();
        PageResult<FeedOrAd, String> feedResult = result.feedResult != null ? result.feedResult.first : null;
        AlbumsCacheDataSource dataSource = result.feedResult != null ? result.feedResult.second : null;

        if (albumsResult.isEmpty() && (feedResult == null || feedResult.items.isEmpty() || dataSource == null)) {
            tagFeedViewController.loadingView.showMessage(R.string.tag_albums_empty, 0, null);
        } else {
            TagFeedAdapter albumsAdapter = tagFeedViewController.albumsAdapter;
            String albumsTitle = tagFeedViewController.getState().tagTrend.albumBlockTitle;
            // albums is never null here, so the albums row always appears in this branch; for
            // example, a feed with items but zero albums shows an empty albums block.
            albumsAdapter.albums = albumsResult;
            albumsAdapter.albumsTitle = albumsTitle;
            albumsAdapter.notifyDataSetChanged();

            if (dataSource != null && feedResult != null) {
                albumsAdapter.setItems(new LoadingMoreList<>(dataSource, feedResult));
            } else {
                albumsAdapter.setItems(Collections.emptyList());
            }
            tagFeedViewController.loadingView.showContent();
        }
    }

    TagFeedAlbumsConsumer(TagFeedViewController owner) {
        this.owner = owner;
    }
}
