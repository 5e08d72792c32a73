/*
 * Track list adapter that swaps in block-style track rows. View type 3 gets a TrackBlockViewHolder
 * inflated from the block layout, and every other type is built by TrackAdapter, which also
 * supplies the trackStates, bindingContext, component and activity handed to that holder.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.TrackBlockView;

public final class BlockTrackAdapter<T extends TrackContainer> extends TrackAdapter {

    public BlockTrackAdapter(final BindingContext dispatcher, final CoreComponent appComponent,
                             final MainActivity activity, final LinearLayoutManager layoutManager) {
        // The two true flags go to TrackAdapter unchanged, along with the layout manager.
        super(dispatcher, appComponent, activity, true, true, layoutManager);
    }

    @Override
    public final BaseViewHolder2 onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            // track item
            case 3: {
                // The inflated view must be a TrackBlockView, since the cast fails otherwise; the
                // trailing 1 is passed to the holder as it stands.
                return new TrackBlockViewHolder(
                        (TrackBlockView) ViewUtils2.inflate(R.layout.track_item_block, parent),
                        trackStates, bindingContext, component, activity, 1
                );
            }
            default: {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

}
