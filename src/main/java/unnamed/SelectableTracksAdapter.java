/*
 * Track adapter that shows plain track rows as selectable rows with drag and select callbacks.
 * getItemViewType maps type 3 to type 7. onCreateViewHolder inflates a SelectableTrackViewHolder
 * for type 7 and hands it both listeners. onBindViewHolder binds those holders from the
 * SelectableTrack at that position, as a TrackItem with animation on. Every other type goes
 * through the parent unchanged.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

public final class SelectableTracksAdapter extends TrackAdapter {

    private final RxBiConsumer<MotionEvent, Integer> touchListener;
    private final Consumer<Integer> selectionListener;

    public SelectableTracksAdapter(BindingContext bindingContext,
                                   CoreComponent coreComponent,
                                   MainActivity mainActivity,
                                   LinearLayoutManager layoutManager,
                                   RxBiConsumer<MotionEvent, Integer> touchListener,
                                   Consumer<Integer> selectionListener) {
        super(bindingContext, coreComponent, mainActivity, false, true, layoutManager);
        this.touchListener = touchListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public final int getItemViewType(int position) {
        final int type = super.getItemViewType(position);
        // plain track rows (3) are shown as selectable track rows (7)
        return (type == 3) ? 7 : type;
    }

    @Override
    public final BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 7:
                // The selection listener is passed before the touch listener, matching the order
                // of the holder constructor's parameters.
                return new SelectableTrackViewHolder(bindingContext, ViewUtils2.inflate(R.layout.item_selectable_track, parent), selectionListener, touchListener);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder2 holder, int position) {
        if (holder instanceof SelectableTrackViewHolder) {
            // Items at type-7 positions must be SelectableTrack instances; a null item leaves the
            // holder with its previous content.
            final SelectableTrack selectableTrack = (SelectableTrack) getItem(position);
            if (selectableTrack != null) {
                ((SelectableTrackViewHolder) holder).bindTrack(
                        new EditablePlaylistAdapter.TrackItem(
                                selectableTrack.track,
                                selectableTrack.selected
                        ), true
                );
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
