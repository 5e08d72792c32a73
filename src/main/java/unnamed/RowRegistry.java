/*
 * Ordered list of Row handlers, each able to recognise an item, create a ViewHolder, bind it and
 * report its view type. findRow returns the first row whose matches accepts the item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.ui.adapter.base.NoSuchRecyclerRowException;

import java.util.ArrayList;
import java.util.List;

public final class RowRegistry {
    /**
     * Rows are kept in registration order, which is the order in which findRow tests them.
     */
    final List<Row> rows = new ArrayList<>();

    public interface Row {
        boolean matches(StableIdentity item);

        RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

        void bindViewHolder(RecyclerView.ViewHolder holder, PositionedItem<StableIdentity> item);

        /**
         * RowAdapter selects the holder factory by this value alone, so it must differ for each
         * registered row.
         */
        int getViewType();
    }

    public final void register(Row row) {
        rows.add(row);
    }

    public final Row findRow(StableIdentity item) {
        for (Row row : rows) {
            // An item accepted by several rows always goes to the one registered first.
            if (row.matches(item)) {
                return row;
            }
        }
        // An item no row accepts fails immediately instead of getting a default view.
        throw new NoSuchRecyclerRowException(item);
    }
}
