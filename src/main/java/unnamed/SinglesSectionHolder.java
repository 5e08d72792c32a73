/*
 * Album section that also shows a list of singles under its own header. The album part comes from
 * AlbumSectionHolder.bind, with collectAlbums overridden to drop singles. The singles part builds
 * a TrackList over a copy of the feed's singles, then reuses or creates a SimpleTrackAdapter. On
 * the main tracks screen it also restores and tracks its scroll position under one fixed key.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.SinglesGridLayoutManager;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SinglesSectionHolder extends AlbumSectionHolder {
  private final HeaderBlockView singlesHeader;
  private final MainActivity activity;
  private final CoreComponent coreComponent;
  private final boolean isLatestMode;
  final RecyclerView singlesList;
  private ScrollPositionListener scrollListener;

  public SinglesSectionHolder(View view, BindingContext screen, MainActivity activity, boolean
      isLatest, String genreKey) {
    super(screen, view, activity, isLatest, genreKey);
    // The core component supplies the track action state service and the file controller for each
    // TrackList built in bind.
    coreComponent = activity.getCoreComponent();
    this.activity = activity;
    singlesList = (RecyclerView) view.findViewById(R.id.singles_recycler_view);
    singlesHeader = (HeaderBlockView) view.findViewById(R.id.singlesHeaderView);
    isLatestMode = isLatest;
    singlesList.setNestedScrollingEnabled(false);
    SnapToCenterHelper centersHelper = new SnapToCenterHelper();
    centersHelper.attachToRecyclerView(singlesList);
    singlesList.setNestedScrollingEnabled(false);

    singlesList.getLayoutManager();
    // PaddingSetter reads singlesList's width, which is still zero before layout, so the padding
    // goes through the laid-out callback instead of being set here.
    UiHelper.whenLaidOut(singlesList, false, new PaddingSetter(this));
  }

  @Override
  public final void bind(Feed item, ActivityHolder<MainActivity> navigator,
      ScreenAnalyticData analyticData) {
    super.bind(item, navigator, analyticData);

    // Null or empty singles hide both the list and its header, leaving the album part bound above.
    if (item == null || item.singles == null || item.singles.isEmpty()) {
      singlesList.setVisibility(View.GONE);
      singlesHeader.setVisibility(View.GONE);
    } else {
      singlesList.setVisibility(View.VISIBLE);
      singlesHeader.setVisibility(View.VISIBLE);
      List<Track> items = new ArrayList<>(item.singles);

      // More than three singles switch to the grid layout manager; three or fewer use a plain
      // vertical list. A new manager is set on every bind.
      singlesList.setLayoutManager((items.size() > 3) ?
          new SinglesGridLayoutManager(activity) : new LinearLayoutManager(activity));

      // Each track is tagged with the block type for analytics, main or genre, depending on the
      // latest flag.
      for (Track track : items)
        track.setAnalytics(isLatestMode ? BlockType.MAIN_LATEST_SINGLES : BlockType
            .GENRE_LATEST_SINGLES, null);
      TrackList.Builder trackListBuilder = new TrackList.Builder<>(new ObservableCollection(items), new ListReorderer());
      trackListBuilder.trackActionStatesService = coreComponent.dataComponent.trackActionStatesService;
      trackListBuilder.trackFileController = coreComponent.dataComponent.trackFileController;
      TrackList trackList = trackListBuilder.setSource(analyticData).build();
      SimpleTrackAdapter simpleTrackAdapter;
      if (singlesList.getAdapter() instanceof SimpleTrackAdapter) {
        simpleTrackAdapter = (SimpleTrackAdapter) singlesList.getAdapter();
      } else {
        // This cast requires the current manager to be a LinearLayoutManager, so
        // SinglesGridLayoutManager must extend it.
        simpleTrackAdapter = new SimpleTrackAdapter(screen, coreComponent, activity,
            ((LinearLayoutManager) singlesList.getLayoutManager()));
        singlesList.setAdapter(simpleTrackAdapter);
      }
      simpleTrackAdapter.setTrackList(trackList);
    }

    // Singles scroll state is kept only on MainTracksFragment, under one fixed key that every
    // singles section on that screen shares.
    if (screen instanceof MainTracksFragment) {
      ScrollableState scrollableState = ((MainTracksFragment) screen).getState();
      singlesList.scrollToPosition(
          scrollableState.getScrollValue
              ("FEED_ALBUM_VIEW_HOLDER_SINGLES_SCROLL_POSITION_KEY"));
      // Removing the previous listener first keeps a recycled holder from stacking listeners.
      singlesList.removeOnScrollListener(scrollListener);
      scrollListener = new ScrollPositionListener(scrollableState,
          "FEED_ALBUM_VIEW_HOLDER_SINGLES_SCROLL_POSITION_KEY");
      singlesList.addOnScrollListener(scrollListener);
    }
  }

  // Skips singles and stops after 30 albums.
  @Override
  protected final List<Album> collectAlbums(Feed item) {
    if (ObjectUtils.isNullOrEmpty(item.albumMonthList)) {
      return Collections.emptyList();
    }

    List<Album> albums = new ArrayList<>();

    for (AlbumList albumList : item.albumMonthList) {
      for (Album album : albumList.items) {
        // Boolean.TRUE.equals treats a null single flag as not a single, so such albums are kept.
        if (!Boolean.TRUE.equals(album.single)) {
          albums.add(album);
          // Returning from inside both loops stops at exactly 30, even partway through a month.
          if (albums.size() >= 30)
            return albums;
        }
      }
    }

    return albums;
  }
}
