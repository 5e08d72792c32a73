/*
 * Shows one month section per AlbumList item in a paged list built on LoadingFooterAdapter, with
 * the toolbar fragment serving as the binding context. Each section holder gets the activity when
 * created and the adapter's screen analytics data at bind time.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class AlbumMonthAdapter extends LoadingFooterAdapter {
    /**
     * Public and read at every bind; the class has no setter for it.
     */
    public ScreenAnalyticData screenAnalyticData;
    private final MainActivity activity;
    private final ToolbarFragment toolbarFragment;

    public AlbumMonthAdapter(MainActivity mainActivity, ToolbarFragment toolbarFragment, LinearLayoutManager linearLayoutManager) {
        super(toolbarFragment, linearLayoutManager);
        this.activity = mainActivity;
        this.toolbarFragment = toolbarFragment;
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup viewGroup, int i) {
        // Type 345 is left to the base class to create; any other type, whatever its value,
        // becomes a month section holder.
        if (i == 345) {
            return super.createItemViewHolder(viewGroup, i);
        }
        return new MonthSectionHolder(this.toolbarFragment, ViewUtils2.inflate(R.layout.holder_artist_section, viewGroup), this.activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    protected final void bindItem(SectionItem.ItemViewHolder itemViewHolder, int i, Object obj) {
        ((MonthSectionHolder) itemViewHolder).bindMonth((AlbumList) obj, this.screenAnalyticData);
    }
}
