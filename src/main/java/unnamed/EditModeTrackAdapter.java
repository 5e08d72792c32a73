/*
 * Track list adapter with an edit mode. While editMode is set, rows of view type 3 become type 7
 * and are built as PlaylistViewHolder. A type 7 row sends clicks through PositionClickListener to
 * onPositionClick and sends touches to touchMapper. ItemTouchCallback lets only type 7 rows be
 * moved. For track rows, bindHolder attaches a per-row state subscription, and recycleHolder
 * cancels it. The RecyclerView entry points at the end route to these holder-level methods.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class EditModeTrackAdapter<T extends TrackContainer> extends TrackAdapter {
  /**
   * Called with the clicked position and this adapter; it is reached only from type 7 rows via
   * PositionClickListener.
   */
  final lyr<Integer, EditModeTrackAdapter<T>> onPositionClick;
  public boolean editMode;
  private final lyr<MotionEvent, Integer> touchMapper;
  /**
   * Always true here; it is passed to each PlaylistViewHolder, where it lets dead, seized or
   * out-of-tariff tracks collapse.
   */
  private final boolean removalEnabled;
  private final boolean compactLayout;

  public EditModeTrackAdapter(BindingContext subscriber, CoreComponent coreComponent,
      MainActivity mainActivity, LinearLayoutManager layoutManager,
      lyr<MotionEvent, Integer> onTouch,
      lyr<Integer, EditModeTrackAdapter<T>> onPositionClick,
      boolean compactLayout) {
    super(subscriber, coreComponent, mainActivity, false, true, layoutManager);
    touchMapper = onTouch;
    this.onPositionClick = onPositionClick;
    removalEnabled = true;
    this.compactLayout = compactLayout;
  }

  /**
   * A full refresh is needed because getItemViewType depends on editMode; without it, rows already
   * bound would keep their old type.
   */
  public final void setEditMode(boolean z) {
    editMode = z;
    notifyDataSetChanged();
  }

  @Override
  public final int getItemViewType(int position) {
    int itemViewType = super.getItemViewType(position);
    // Only type 3 is remapped; every other type passes through unchanged, even in edit mode.
    if (editMode && itemViewType == 3) {
      return 7;
    }
    return itemViewType;
  }

  @Override
  public final BaseViewHolder2 createHolder(ViewGroup viewGroup, int viewType) {
    if (viewType == 7) {
      return new PlaylistViewHolder(
          bindingContext,
          ViewUtils2.inflate(
              compactLayout ? R.layout.view_track_compact_playlist : R.layout.view_track_playlist,
              viewGroup),
          new PositionClickListener(this),
          touchMapper,
          removalEnabled);
    }
    return super.createHolder(viewGroup, viewType);
  }

  @Override
  public final void bindHolder(BaseViewHolder2 baseViewHolder, int position) {
    // Track rows are bound in full here and skip super.bindHolder; a null item leaves the holder
    // untouched.
    if (baseViewHolder instanceof TrackRowHolder) {
      TrackContainer item = (TrackContainer) getItem(position);
      if (item != null) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) baseViewHolder;
        playlistViewHolder.bindTrack(new EditablePlaylistAdapter.TrackItem(item.getTrack()), true);
        Track track = item.getTrack();
        CoreComponent coreComponent = this.component;
        lyb observable = trackStates;
        // Holders are reused across positions, so the old row's subscription is dropped before a
        // new one is made.
        playlistViewHolder.cancelSubscription();
        ViewGroup.LayoutParams layoutParams = playlistViewHolder.itemView.getLayoutParams();
        // A height of 0 is what bindState leaves on a collapsed row, so the standard row height is
        // restored before rebinding.
        if (layoutParams.height == 0) {
          layoutParams.height =
              playlistViewHolder.itemView.getContext().getResources()
                  .getDimensionPixelSize(R.dimen.track_row_height);
          playlistViewHolder.itemView.setLayoutParams(layoutParams);
        }
        // The row stays invisible (4 is View.INVISIBLE) until bindState decides whether to show or
        // collapse it.
        playlistViewHolder.itemView.setVisibility(4);
        // Builds the row's state stream from trackStates using isPresent and observeMembership for
        // this track, and feeds each state to bindState; the handle is kept so cancelSubscription
        // can end it.
        playlistViewHolder.subscription = playlistViewHolder.subscribe(
            (lyb<TrackItemState>) observable.q((lyx<TrackList, Boolean>) PlaylistViewHolder::isPresent).A(trackList ->
                PlaylistViewHolder.observeMembership(coreComponent, track, (TrackList) trackList)),
            new lyq<TrackItemState>() {
              @Override
              public final void bK(TrackItemState trackItemState) {
                playlistViewHolder.bindState(trackItemState);
              }
            });
      }
      return;
    }
    super.bindHolder(baseViewHolder, position);
  }

  @Override
  public final void recycleHolder(BaseViewHolder2 baseViewHolder) {
    // A recycled holder must stop reacting to its old track's state.
    super.recycleHolder(baseViewHolder);
    if (baseViewHolder instanceof PlaylistViewHolder) {
      ((PlaylistViewHolder) baseViewHolder).cancelSubscription();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The RecyclerView callbacks below route to the holder-level methods above.
    bindHolder((BaseViewHolder2) holder, position);
  }

  @Override
  public final BaseViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return createHolder(viewGroup, viewType);
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    recycleHolder((BaseViewHolder2) holder);
  }
}
