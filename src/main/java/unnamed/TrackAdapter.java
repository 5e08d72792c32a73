package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Track list adapter: rows of the types in itemTypes first, then one track row (type 3) per track
 * of the TrackList set with setTrackList, then the loading footer. Subclasses swap the track row
 * for their own holders through createHolder, bindHolder and recycleHolder; a searchable list's
 * SearchViewHolder runs the search bound with bindFilter.
 */
public class TrackAdapter<T extends TrackContainer> extends TrackListAdapter<T> {
    /**
     * View type of a track row.
     */
    public static final int TRACK_TYPE = 3;

    /**
     * View types of the rows above the tracks, one per row, top first.
     */
    public final List<Integer> itemTypes = new ArrayList<>();
    /**
     * The track list shown, null until one is set; track rows observe their states in it.
     */
    public final lyb<TrackList<? extends TrackContainer>> trackStates;
    /**
     * When set, track rows play from the list it hands out at bind time instead of the shown one.
     */
    public Callable<ItemHolder> tracksProvider;
    /**
     * Owner of the listed playlists, passed on when one is opened.
     */
    public String userId;
    private final boolean hideUnavailable;
    private ObservableValue<String> query;
    private ObservableValue<Boolean> filterIsActive;
    private Action searchAction;

    /**
     * @param showIndex       the footer shows the track count
     * @param hideUnavailable track rows whose track can't be played collapse
     */
    public TrackAdapter(BindingContext bindingContext, CoreComponent coreComponent, MainActivity activity,
                        boolean showIndex, boolean hideUnavailable, LinearLayoutManager layoutManager) {
        super(bindingContext, coreComponent, activity, showIndex, layoutManager);
        this.hideUnavailable = hideUnavailable;
        this.trackStates = Observable.defer(new TrackListCallable(this)).w(holder -> asTrackList((ItemHolder) holder));
    }

    private static TrackList<? extends TrackContainer> asTrackList(ItemHolder holder) {
        return holder instanceof TrackList ? (TrackList<? extends TrackContainer>) holder : null;
    }

    /**
     * Binds the search row to the screen's query and filter flag; onSearch runs on each search the
     * row makes (the keyboard's search action, the clear button) once it has set both.
     */
    public final void bindFilter(ObservableValue<String> query, ObservableValue<Boolean> filterIsActive, Action onSearch) {
        this.query = query;
        this.filterIsActive = filterIsActive;
        this.searchAction = onSearch;
    }

    final void performSearch() {
        searchAction.run();
    }

    @Override
    protected int getHeadersCount() {
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < itemTypes.size()) {
            return itemTypes.get(position);
        }
        int type = super.getItemViewType(position);
        // Every row that is neither a header nor the footer shows a track.
        return type == 0 ? TRACK_TYPE : type;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder2 createHolder(ViewGroup parent, int viewType) {
        if (viewType == TRACK_TYPE) {
            return new TrackItemHolder(ViewUtils2.inflate(R.layout.track_item_block, parent), trackStates,
                    bindingContext, component, activity, hideUnavailable);
        }
        // Header rows of other types and the footer.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder2) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(BaseViewHolder2 holder, int position) {
        // Header rows carry no item.
        if (position < itemTypes.size()) {
            holder.unbind();
            return;
        }
        onBindItemViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((BaseViewHolder2) holder);
    }

    public void recycleHolder(BaseViewHolder2 holder) {
        releaseViewHolder(holder);
    }

    /**
     * The search row: its text becomes the query when the keyboard's search action or the clear
     * button searches, and the row is raised while its input has focus.
     */
    public final class SearchViewHolder extends BaseViewHolder2 {
        final TrackAdapter<T> adapter = TrackAdapter.this;
        final EditText searchInput;
        final int focusedElevation;
        private final View clearButton;

        public SearchViewHolder(View itemView) {
            super(bindingContext, itemView);
            searchInput = itemView.findViewById(R.id.search_input);
            clearButton = itemView.findViewById(R.id.clear);
            focusedElevation = itemView.getResources().getDimensionPixelSize(R.dimen.app_bar_elevation);
            searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
            searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
            ViewUtils2.setOnClick(clearButton, new ClearSearchAction(this));
        }

        public final void bind() {
            if (!searchInput.getText().toString().equals(query.get())) {
                searchInput.setText(query.get());
            }
            refreshState();
        }

        /**
         * The input's trimmed text becomes the query; the filter is on while active.
         */
        final void setQueryActive(boolean active) {
            query.set(searchInput.getText().toString().trim());
            filterIsActive.set(active);
        }

        /**
         * The clear button shows while the input has focus or text.
         */
        final void refreshState() {
            clearButton.setVisibility(searchInput.isFocused() || searchInput.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
