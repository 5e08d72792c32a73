/*
 * Shows tracks with checkboxes so the user can pick some of them, with a count footer at the end.
 * Each bind looks up the checked state by container id in checkedStates, and a toggle reaches
 * selectionChangeListener with the row's track through the CheckedListener given to every track
 * holder. Tracks with a state are dimmed and, in selection mode, locked unchecked.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.uma.plus.ui.redesign.TrackBlockView;

public final class SelectableTrackAdapter<T extends TrackContainer> extends LoadingFooterAdapter {
    /**
     * Read on each bind, so a change shows only on rows bound afterwards.
     */
    public boolean selectionMode;
    private final Function2<String, Boolean> checkedStates;
    final RxBiConsumer<TrackContainer, Boolean> selectionChangeListener;
    private final boolean showIndexLetters;
    private final CounterTextFormatter sectionFormatter;

    public static final class SelectableTrackViewHolder extends BaseViewHolder2 {
        final TrackBlockView trackBlock;
        final CheckBox checkBox;
        /**
         * Built once per holder and re-attached on each bind after the checked state is set.
         */
        final CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public SelectableTrackViewHolder(BindingContext compositeDisposable, View itemView, RxBiConsumer<Integer, Boolean> checkedListener) {
            super(compositeDisposable, itemView);
            this.trackBlock = (TrackBlockView) findViewById(R.id.track_block);
            // State and visualizer views stay hidden for the holder's whole life.
            this.trackBlock.getTrackStateView().setVisibility(View.GONE);
            this.trackBlock.getVisualizerView().setVisibility(View.GONE);
            this.checkBox = (CheckBox) findViewById(R.id.track_checkbox);
            this.checkedChangeListener = new ItemCheckListener(this, checkedListener);
        }
    }

    @Override
    protected final void bindItem(BaseViewHolder2 holder, int position, Object object) {
        SelectableTrackViewHolder holder1 = (SelectableTrackViewHolder) holder;
        TrackContainer container = (TrackContainer) object;
        if (holder1.getItemViewType() == 1) {
            // checkedStates is asked on every bind, so its answer decides the box, not the
            // recycled checkbox's old state.
            boolean checked = this.checkedStates.apply(container.getId()).booleanValue();
            boolean selectionMode = this.selectionMode;
            Track track = container.getTrack();
            holder1.trackBlock.setTitles(track.title, track.subtitle, track.isExplicit());
            holder1.trackBlock.setSubtitle(track.artistTitle);
            holder1.trackBlock.setCover(track);
            // Tracks with a state are drawn at 10% opacity, selectable or not.
            holder1.trackBlock.setContentAlpha(Float.valueOf(track.hasState() ? 0.1f : 1.0f), null);
            // In selection mode such tracks cannot be picked
            if (selectionMode && track.hasState()) {
                holder1.checkBox.setOnCheckedChangeListener(null);
                holder1.checkBox.setChecked(false);
                holder1.checkBox.setEnabled(false);
                // The row click is removed too, so neither the box nor the row can toggle it.
                ViewUtils2.setOnClickListener(holder1.itemView, (View.OnClickListener) null);
                return;
            }
            // The listener is detached before setChecked, since setChecked fires it and would
            // report the recycled state as a user change.
            holder1.checkBox.setOnCheckedChangeListener(null);
            holder1.checkBox.setChecked(checked);
            holder1.checkBox.setEnabled(true);
            holder1.checkBox.setOnCheckedChangeListener(holder1.checkedChangeListener);
            ViewUtils2.setOnClickAction(holder1.itemView, new ToggleCheckAction(holder1));
            return;
        }
        // Any other view type, such as the footer, is bound by the base adapter.
        super.bindItem(holder1, position, (T) container);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates so both creation paths build the same holders.
        return createItemViewHolder(parent, viewType);
    }

    public SelectableTrackAdapter(BindingContext compositeDisposable, LinearLayoutManager layoutManager, Function2<String, Boolean> checkedStates, RxBiConsumer<TrackContainer, Boolean> selectionChangeListener, Resources resources) {
        super(compositeDisposable, layoutManager);
        this.checkedStates = checkedStates;
        this.selectionChangeListener = selectionChangeListener;
        this.showIndexLetters = true;
        this.sectionFormatter = new CounterTextFormatter(ContentType.TRACKS, resources);
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is the footer row when there are items
        if (position == getItemCount() - 1 && !ObjectUtils.isEmpty(getItems())) {
            return 345;
        }
        // With no items, every position, the last included, is a track row.
        return 1;
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SelectableTrackViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.item_track_selectable, parent), new CheckedListener(this));
        }
        // Other types, the footer 345 among them, come from the base adapter.
        return super.createItemViewHolder(parent, viewType);
    }

    @Override
    protected final String getFooterText(int position) {
        if (this.showIndexLetters) {
            // showIndexLetters is set true in the constructor, so the count text is always built
            // from the given position.
            return this.sectionFormatter.format(position);
        }
        return null;
    }
}
