/*
 * Home-feed row that holds a nested RecyclerView of trend cards. The cards come from the row's own
 * TrendsAdapter, and SnapToCenterHelper handles the snapping.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.R;

import java.util.List;

public final class TrendsListViewHolder extends BindableViewHolder {

    @NonNull
    private final TrendsAdapter trendsAdapter;

    @Override
    public void bind(Object data) {
        bindTrends((List) data);
    }

    public TrendsListViewHolder(@NonNull final ViewGroup parent, @NonNull final lyq<AlbumBlock> clickListener) {
        super(ViewUtils2.inflate(R.layout.item_home_item, parent));
        // The click listener is fixed here for the life of this holder.
        trendsAdapter = new TrendsAdapter(clickListener);
        final RecyclerView rvTrends = (RecyclerView) itemView.findViewById(R.id.rvTrends);
        rvTrends.setAdapter(trendsAdapter);
        final SnapToCenterHelper snapHelper = new SnapToCenterHelper();
        snapHelper.attachToRecyclerView(rvTrends);
    }

    public void bindTrends(@NonNull List<AlbumBlock> albumBlocks) {
        // Both bind and bindTrends pass the list to the adapter through k.
        trendsAdapter.k(albumBlocks);
    }
}
