/*
 * Specializes TrackAdapter for Track items. It passes false for both boolean constructor options,
 * together with the caller's binding context, component, activity and layout manager.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import com.uma.plus.activities.MainActivity;

/**
 * Simple list adapter with a single item type and no footers.
 */
public final class SimpleTrackAdapter extends TrackAdapter<Track> {

    public SimpleTrackAdapter(BindingContext bindingContext,
                              CoreComponent appComponent,
                              MainActivity activity, LinearLayoutManager layoutManager) {
        super(bindingContext, appComponent, activity,
                false, false, layoutManager);
    }

    @Override protected int getFootersCount() {
        return 0;
    }

    /**
     * Position is ignored, so every row from first to last gets view type 3.
     */
    @Override public int getItemViewType(int position) {
        return 3;
    }
}
