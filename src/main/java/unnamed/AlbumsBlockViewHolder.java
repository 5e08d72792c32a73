/*
 * Shows a list of album covers inside a feed and keeps its scroll position in the owning screen's
 * state. setAlbums hides the list when it is empty, reuses or creates an AlbumCoverAdapter, and
 * passes on at most 30 items. restoreScrollPosition scrolls to the position saved under "tag" and
 * registers a ScrollPositionSaver that writes the first visible item back on every scroll.
 * TagFeedAdapter calls setAlbums, then restoreScrollPosition, each time it binds this row.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.List;

public final class AlbumsBlockViewHolder extends BaseViewHolder2 {
    protected final MainActivity activity;
    protected final ScreenHost controller;
    /**
     * Field initializers run after the super constructor returns, so itemView is already the
     * inflated block_albums layout here.
     */
    protected final RecyclerView albumsRecycler = itemView.findViewById(R.id.topSection);
    final HeaderBlockView headerView = itemView.findViewById(R.id.headerView);
    private ScrollPositionSaver scrollListener;

    public AlbumsBlockViewHolder(@NonNull final ViewGroup parent, @NonNull final ScreenHost viewController, @NonNull final MainActivity activity) {
        super(viewController, ViewUtils2.inflate(R.layout.block_albums, parent));

        albumsRecycler.setNestedScrollingEnabled(false);
        controller = viewController;
        this.activity = activity;
    }

    final void setAlbums(@NonNull final List<Album> albums) {
        // An empty list only hides the recycler; the previous adapter and its items stay in place.
        if (albums.isEmpty()) {
            albumsRecycler.setVisibility(View.GONE);
            return;
        } else {
            albumsRecycler.setVisibility(View.VISIBLE);
        }

        AlbumCoverAdapter albumsAdapter;
        // A new adapter is made only on the first bind, or when a different adapter type is set,
        // so rebinding keeps the same adapter.
        if (albumsRecycler.getAdapter() instanceof AlbumCoverAdapter) {
            albumsAdapter = (AlbumCoverAdapter) albumsRecycler.getAdapter();
        } else {
            albumsAdapter = new AlbumCoverAdapter(controller, activity);
            albumsAdapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.GENRES_NEW, EventName.genres_new);
            albumsRecycler.setAdapter(albumsAdapter);
        }
        // At most 30 albums are shown in the block.
        albumsAdapter.setItems(new ObservableCollection<>(uq.a(albums).k(30L).kC()));
    }

    /**
     * Works only when the controller is a TagFeedViewController; with any other controller it logs
     * an error and neither scrolls nor adds a listener.
     */
    final void restoreScrollPosition() {
        if (this.controller instanceof TagFeedViewController) {
            ScrollableState tagState = ((TagFeedViewController) this.controller).getState();
            albumsRecycler.scrollToPosition(tagState.getScrollValue("tag"));
            // The previous saver is removed before a new one is added, so repeated binds do not
            // stack listeners.
            albumsRecycler.removeOnScrollListener(scrollListener);
            scrollListener = new ScrollPositionSaver(tagState);
            albumsRecycler.addOnScrollListener(scrollListener);
        } else {
            Logger.reportError("Field viewController isn't RedesignTagFeedsViewController");
        }
    }

    public final class ScrollPositionSaver extends RecyclerView.OnScrollListener {
        private final ScrollableState tagState;

        public ScrollPositionSaver(ScrollableState tagState) {
            this.tagState = tagState;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast requires the recycler to use a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int scrollPositionToSave = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition gives -1 when no item is laid out; that is stored as 0,
            // so a later restore scrolls to the start.
            tagState.putScrollValue("tag", scrollPositionToSave == -1 ? 0 : scrollPositionToSave);
        }
    }
}
