/*
 * Adapter that hands all per-item work to the Row objects held in rowRegistry. getItemViewType
 * finds the first row whose matches accepts the item and returns its view type. onCreateViewHolder
 * then looks for a row with that view type, and onBindViewHolder finds the matching row again and
 * binds the item together with its position. Rows must be registered before the list shows items,
 * or the lookups throw NoSuchRecyclerRowException.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.ui.adapter.base.NoSuchRecyclerRowException;

public abstract class RowAdapter extends ms<StableIdentity, RecyclerView.ViewHolder> {
    /**
     * Subclasses register their rows here; the order matters because the first matching row wins.
     */
    protected RowRegistry rowRegistry = new RowRegistry();

    protected RowAdapter(DiffUtil.ItemCallback<StableIdentity> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        return rowRegistry.findRow(getItem(position)).getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A linear scan in which the first row with an equal view type creates the holder, so view
        // types must be unique across rows.
        for (RowRegistry.Row row : rowRegistry.rows) {
            if (row.getViewType() == viewType) {
                return row.createViewHolder(parent);
            }
        }
        // Reached only when the type came from no registered row.
        throw new NoSuchRecyclerRowException(viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StableIdentity item = getItem(position);
        // The item is matched again instead of reusing the type, so the same row that chose the
        // view type also binds it.
        rowRegistry.findRow(item).bindViewHolder(holder, new PositionedItem<>(item, position));
    }
}
