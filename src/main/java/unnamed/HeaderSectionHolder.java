/*
 * Base for feed sections made of a header block above a horizontal album list. Subclasses set the
 * title and header action, pass albums to showItems or bindItems, then call scrollToSavedPosition
 * with a key for the section. That key both reads the saved first visible position and, through
 * ScrollPositionListener, keeps it updated as the user scrolls, in a state object owned by the
 * screen.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.Collection;

public class HeaderSectionHolder extends SectionItem.ItemViewHolder {
  protected final HeaderBlockView headerView;
  final MainActivity activity;
  protected final RecyclerView recyclerView;
  final BindingContext screen;
  private ScrollPositionListener scrollPositionListener;

  public HeaderSectionHolder(BindingContext bindingContext, View itemView,
      MainActivity activity) {
    super(bindingContext, itemView);
    screen = bindingContext;
    this.activity = activity;
    this.headerView = (HeaderBlockView) itemView.findViewById(R.id.headerView);
    this.recyclerView = (RecyclerView) itemView.findViewById(R.id.feed_recycler_view);
    ItemSnapHelper snapHelper = new ItemSnapHelper();
    snapHelper.attachToRecyclerView(this.recyclerView);
    // Nested scrolling is turned off so the inner list does not pass its scroll gestures to the
    // enclosing scrolling parent.
    recyclerView.setNestedScrollingEnabled(false);
  }

  protected final void setTitle(String title) {
    headerView.setHeader(title);
  }

  protected final void setHeaderAction(String action, Action action1) {
    // A null label clears both the label and the click action, whatever action was passed.
    if (action != null)
      headerView.setAction(action, action1);
    else
      headerView.setAction(null, null);
  }

  protected final void showItems(Collection<Album> collection,
      ScreenAnalyticData analyticData) {
    bindItems(collection, analyticData, false);
  }

  protected final void bindItems(Collection<Album> items, ScreenAnalyticData
      analyticData, boolean paddingEnd) {
    if (items.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      return;
    }
    recyclerView.setVisibility(View.VISIBLE);
    AlbumCoverAdapter adapter;
    // A recycled holder keeps its adapter and only gets new items, so paddingEnd takes effect only
    // when the adapter is first created.
    if (recyclerView.getAdapter() instanceof AlbumCoverAdapter)
      adapter = (AlbumCoverAdapter) recyclerView.getAdapter();
    else {
      adapter = new AlbumCoverAdapter(screen, activity, paddingEnd);
      recyclerView.setAdapter(adapter);
    }
    adapter.screenAnalyticData = analyticData;
    adapter.setItems(new ObservableCollection<>(items));
  }

  protected final void scrollToSavedPosition(String positionKey) {
    ScrollableState centers;
    // Only these two screen types carry scroll state; for any other screen the list keeps its
    // position and no listener is attached.
    if (screen instanceof MainTracksFragment) {
      centers = ((MainTracksFragment) screen).appState.getState();
    } else if (screen instanceof NewAlbumsScreen) {
      centers = ((NewAlbumsScreen) screen).appState.getState();
    } else
      return;
    recyclerView.scrollToPosition(centers.getScrollValue(positionKey));
    // The old listener is removed first, so a recycled holder does not keep writing under a
    // previous section's key.
    recyclerView.removeOnScrollListener(scrollPositionListener);
    scrollPositionListener = new ScrollPositionListener(centers, positionKey);
    recyclerView.addOnScrollListener(scrollPositionListener);
  }

  public final class ScrollPositionListener extends RecyclerView.OnScrollListener {
    private final ScrollableState positions;
    private final String key;

    public ScrollPositionListener(ScrollableState positions, String key) {
      this.positions = positions;
      this.key = key;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // Requires a LinearLayoutManager. findFirstVisibleItemPosition returns -1 when nothing is
      // shown, and that is stored as 0.
      int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
      positions.putScrollValue(key, firstItem == -1 ? 0 : firstItem);
    }
  }
}
