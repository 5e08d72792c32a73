/*
 * Horizontal search-result strip for playlists or albums, under a header whose link opens the full
 * results for the search type. The constructor builds both a HeaderAdapter for playlists and an
 * AlbumCoverAdapter for albums, and setItems attaches one of them depending on the search type.
 * When a SearchState is given, scrolling writes the first visible position for this type into it
 * and setItems scrolls back to the stored value. That way the strip keeps its place across blocks
 * that share one SearchState.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class SearchResultsBlock<T> extends LinearLayout
{
    private final RecyclerView   recyclerView;
    private final SearchType     searchType;
    private final HeaderAdapter  playlistAdapter;
    private final AlbumCoverAdapter albumAdapter;
    private final SearchState    positionState;

    public SearchResultsBlock(MainActivity context,
                              SearchScreen searchScreen,
                              ActivityHolder<MainActivity> activityRef,
                              SearchType searchType,
                              SearchState positionState,
                              BindingContext bindingContext)
    {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.searchType = searchType;
        this.positionState = positionState;

        View view = inflate(getContext(), R.layout.search_albums_results_items_container, this);

        HeaderBlockView headerBlock = (HeaderBlockView) view.findViewById(R.id.search_albums_header_block);

        // The header text is the search type's name field.
        headerBlock.setHeader(searchType.name);
        headerBlock.setLinkClick(() -> searchScreen.openSearchResults(searchType));

        recyclerView = (RecyclerView) view.findViewById(R.id.search_albums_items_container);

        // This cast assumes the layout gives the RecyclerView a LinearLayoutManager; the scroll
        // listener below casts it the same way.
        playlistAdapter = new HeaderAdapter(bindingContext,
                HeaderAdapter.Orientation.HORIZONTAL,
                context,
                (LinearLayoutManager) recyclerView.getLayoutManager(),
                false);
        // Clicking a playlist opens it through a PlaylistNavigator built from the activity holder,
        // with null as the second argument.
        playlistAdapter.setOnItemClick(playlist ->
                new PlaylistNavigator(activityRef).openPlaylistItem(playlist, null)
        );
        albumAdapter = new AlbumCoverAdapter(searchScreen, context);

        // Turned off so this list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Without a SearchState, no scroll position is saved here and setItems restores none.
        if (positionState != null)
        {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public final void onScrolled(RecyclerView v, int dx, int dy)
                {
                    // Despite its name, this holds the first visible item, which is the position
                    // setItems scrolls back to.
                    int lastPosition =
                            ((LinearLayoutManager) v.getLayoutManager())
                                    .findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no
                    // item is visible, for example with an empty list; that case is stored as 0.
                    lastPosition = lastPosition == -1 ? 0 : lastPosition;
                    SearchType searchType = SearchResultsBlock.this.searchType;

                    // Only the three strip types have a slot in SearchState, so scrolling under
                    // any other type stores nothing.
                    switch (searchType)
                    {
                        case GLOBAL_PLAYLISTS:
                            positionState.globalPlaylistsPosition = lastPosition;
                            break;

                        case MY_PLAYLISTS:
                            positionState.myPlaylistsPosition = lastPosition;
                            break;

                        case ALBUMS:
                            positionState.albumsPosition = lastPosition;
                            break;
                    }
                }
            });
        }
    }

    public final void setItems(ItemList<T> items)
    {
        // Restore the scroll position saved for this search type
        if (positionState != null)
        {
            int position;
            // Any other search type restores to position 0.
            switch (searchType)
            {
                case GLOBAL_PLAYLISTS:
                    position = positionState.globalPlaylistsPosition;
                    break;

                case MY_PLAYLISTS:
                    position = positionState.myPlaylistsPosition;
                    break;

                case ALBUMS:
                    position = positionState.albumsPosition;
                    break;

                default:
                    position = 0;
                    break;
            }
            recyclerView.scrollToPosition(position);
        }

        // Both playlist types share playlistAdapter and differ only in the analytics event, and
        // their items pass through uq.a(...).k(10L).kC(). Albums are wrapped whole in an
        // ObservableCollection. For any other search type, no adapter is attached.
        switch (searchType)
        {
            case MY_PLAYLISTS:
                playlistAdapter.setItems(uq.a(items.items).k(10L).kC());
                // The analytics data is replaced on every call, so it matches the type being
                // shown.
                playlistAdapter.screenAnalyticData =
                        new ScreenAnalyticData(ScreenType.SEARCH_RESULT, EventName.my_music_search);
                recyclerView.setAdapter(playlistAdapter);
                break;

            case GLOBAL_PLAYLISTS:
                playlistAdapter.setItems(uq.a(items.items).k(10L).kC());
                playlistAdapter.screenAnalyticData =
                        new ScreenAnalyticData(ScreenType.SEARCH_RESULT, EventName.global_search);
                recyclerView.setAdapter(playlistAdapter);
                break;

            case ALBUMS:
                albumAdapter.setItems(new ObservableCollection<>(items.items));
                albumAdapter.screenAnalyticData =
                        new ScreenAnalyticData(ScreenType.SEARCH_RESULT, EventName.global_search);
                recyclerView.setAdapter(albumAdapter);
                break;
        }
    }
}
