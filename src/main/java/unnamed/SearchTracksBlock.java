/*
 * Vertical block that holds the track search results. It inflates its layout into itself and sets
 * up a FeedAdapter, tagged with SEARCH_RESULT analytics, on the contained RecyclerView. The
 * adapter and the header are public fields for the caller to fill. The adapter's last constructor
 * argument is a callback that scrolls this list back to the top.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class SearchTracksBlock extends LinearLayout
{
    public final HeaderBlockView header;
    public final FeedAdapter      tracksAdapter;

    public SearchTracksBlock(MainActivity context,
                             ActivityHolder<MainActivity> activityRef,
                             BindingContext trackSearchListener)
    {
        super(context);
        setOrientation(LinearLayout.VERTICAL);

        ViewUtils2.inflateInto(R.layout.search_tracks_items_container, this);

        RecyclerView trackList = (RecyclerView) findViewById(R.id.search_tracks_items_container);
        // This cast assumes the layout declares a LinearLayoutManager, which is then handed to the
        // adapter.
        LinearLayoutManager layoutManager = (LinearLayoutManager) trackList.getLayoutManager();

        // Turned off so this list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        trackList.setNestedScrollingEnabled(false);

        tracksAdapter = new FeedAdapter(context,
                context.getComponent(),
                layoutManager,
                activityRef,
                trackSearchListener,
                false,
                false,
                false,
                null,
                false,
                null,
                () -> VisibilityUtils.scrollToTop(trackList));
        tracksAdapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.SEARCH_RESULT, EventName.global_search);
        trackList.setAdapter(tracksAdapter);
        header = (HeaderBlockView) findViewById(R.id.search_tracks_header_block);
    }
}
