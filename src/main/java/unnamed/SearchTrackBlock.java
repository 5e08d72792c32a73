/*
 * Search preview block for tracks. Each row bind builds a TrackList over the whole result list,
 * reuses or creates the row's TrackItemHolder kept in the view tag, and subscribes to the list's
 * change events. When a removal is reported at the row's own position, the row removes that item
 * from the shared list and unbinds. It then passes a RebindForwarder to searchScreen.subscribe,
 * which leads to the callback set through setRemoveTrackRebindCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SearchTrackBlock extends SearchPreviewBlock<Track>
{
    private final boolean                    mine;
    private final ScreenAnalyticData         screenAnalyticData;

    /**
     * Maps each row view to the object returned by that row's latest subscribe. Each rebind of a
     * row calls atf on the previous object before storing the new one.
     */
    private final Map<View, lyj> rowSubscriptions = new HashMap<>();
    lyq<SearchTrackBlock> rebindCallback;

    public SearchTrackBlock(Context context, SearchScreen searchScreen, SearchType searchType, int header, boolean mine, ScreenAnalyticData screenAnalyticData)
    {
        super(context, searchScreen, searchType, header);
        this.mine = mine;
        this.screenAnalyticData = screenAnalyticData;
    }

    @Override
    protected final View createItemView()
    {
        return ViewUtils2.inflate(R.layout.track_item_minimal, itemsContainer);
    }

    @Override
    protected final void bindItem(View itemView, int position, ItemList<Track> items)
    {
        // A fresh TrackList over all items, not only this row's item, is built on every bind. Its
        // observable collection is the one watched below.
        TrackList.Builder listBuilder = new TrackList.Builder<>(new ObservableCollection<>(items.items), new ListReorderer());
        listBuilder.trackActionStatesService = searchScreen.activity.getComponent().dataComponent.trackActionStatesService;
        listBuilder.trackFileController = searchScreen.activity.getComponent().dataComponent.trackFileController;
        TrackList.Builder analyticsBuilder = listBuilder.setSource(screenAnalyticData);
        analyticsBuilder.mine = mine;
        TrackList trackList = analyticsBuilder.build();

        // The holder is created once per row view and kept in the tag. Later binds reuse it and
        // only attach it to the new list.
        TrackItemHolder trackHolder =
            (TrackItemHolder) (itemView.getTag() != null
                ? itemView.getTag()
                : new TrackItemHolder(
                    itemView,
                    lyb.df(trackList),
                    searchScreen,
                    searchScreen.activity.getComponent(),
                    searchScreen.activity,
                    false));

        trackHolder.bind(searchScreen.activity.getComponent(), lyb.df(trackList));

        itemView.setTag(trackHolder);
        trackHolder.bindTrack(items.items.get(position), position);

        lyj previousSubscription = rowSubscriptions.get(itemView);
        if (previousSubscription != null)
            previousSubscription.atf();
        // A one-element array lets the lambda reach the subscription, which is assigned only after
        // subscribe returns. If an event arrives during subscribe itself, the slot is still null,
        // hence the null check below.
        final lyj[] ownSubscription = new lyj[1];
        ownSubscription[0] = searchScreen.subscribe(
            trackList.observableCollection.observeChanges(),
            event ->
            {
                for (CollectionChange change : ((ItemHolder.Outcome<?>) event).changes)
                {
                    // Only a removal whose start equals this row's position counts; removing index
                    // 1 is handled by row 1 alone.
                    if (change.kind == CollectionChange.Kind.REMOVED && position == change.start)
                    {
                        // The shared result list is changed in place, so the positions held by the
                        // other rows refer to a shifted list until the block is rebound.
                        items.items.remove(position);
                        trackHolder.unbind();
                        searchScreen.subscribe(
                            lyb.i(1L, TimeUnit.MICROSECONDS),
                            new RebindForwarder(this));
                        if (ownSubscription[0] != null)
                            ownSubscription[0].atf();
                    }
                }
            });
        rowSubscriptions.put(itemView, ownSubscription[0]);
    }

    public final void setRemoveTrackRebindCallback(lyq<SearchTrackBlock> rebindCallback)
    {
        this.rebindCallback = rebindCallback;
    }
}
