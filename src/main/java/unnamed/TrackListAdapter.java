/*
 * Base adapter for paged track lists whose items are TrackContainer values held in a TrackList.
 * The generic setItems is refused, so content comes only through setTrackList or setTracks, and
 * getTrackList casts the base's inner collection back. Each row is bound by its TrackViewHolder
 * together with the position, recycling also releases track holders, and the footer can show a
 * track counter.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.activities.MainActivity;

public abstract class TrackListAdapter<T extends TrackContainer> extends LoadingFooterAdapter {
    private final CounterTextFormatter counterFormatter;
    protected final CoreComponent      component;
    protected final MainActivity   activity;
    private final boolean          showIndex;

    /**
     * Called from onViewRecycled; holders that are not track holders only get the base recycling.
     */
    public void releaseViewHolder(BaseViewHolder baseViewHolder) {
        super.onViewRecycled(baseViewHolder);
        if (baseViewHolder instanceof TrackViewHolder) {
            ((TrackViewHolder) baseViewHolder).trackSubject.cP(null);
        }
    }

    public TrackListAdapter(BindingContext bindingContext, CoreComponent coreComponent, MainActivity mainActivity, boolean showIndex, LinearLayoutManager linearLayoutManager) {
        super(bindingContext, linearLayoutManager);
        this.showIndex = showIndex;
        this.component = coreComponent;
        this.activity = mainActivity;
        this.counterFormatter = new CounterTextFormatter(ContentType.TRACKS, mainActivity.getResources());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        releaseViewHolder((BaseViewHolder) viewHolder);
    }

    /**
     * Plain setCollection is refused and only logs an error. The collection must come through
     * setTrackList as a typed TrackList.
     */
    @Override
    @Deprecated
    public final void setItems(ItemHolder itemHolder) {
        Logger.logError("Illegal call. Use setTrackList");
    }

    public final void setTrackList(TrackList<T> observableCollection) {
        super.setItems(observableCollection);
    }

    /**
     * Shows a fixed list of tracks whose source carries the screen's analytics data.
     */
    public final void setTracks(java.util.Collection<T> tracks, ScreenAnalyticData analyticData) {
        // Wraps the tracks in an observable collection with a list reorderer, and tags the
        // resulting list with the analytics data as its source.
        setTrackList(new TrackList.Builder<>(new ObservableCollection<>(tracks), new ListReorderer<T>()).setSource(analyticData).build());
    }

    public final TrackList<T> getTrackList() {
        // Unchecked cast that holds when content was set through setTrackList, since setItems
        // refuses anything else.
        return (TrackList<T>) getInnerCollection();
    }

    @Override
    protected final String getFooterText(int position) {
        return this.showIndex ? this.counterFormatter.format(position) : null;
    }

    /**
     * Every row is cast to TrackViewHolder and its item to TrackContainer, so any other holder or
     * item type throws here.
     */
    @Override
    protected final void bindItem(BaseViewHolder2 itemViewHolder, int position, Object object) {
        ((TrackViewHolder) itemViewHolder).bindTrack((TrackContainer) object, position);
    }
}
