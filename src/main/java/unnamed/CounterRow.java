/*
 * Row that draws CounterItem entries as a single TextView from li_loading. RowAdapter picks it
 * through matches and maps it back from its layout-id view type.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.R;

public final class CounterRow implements RowRegistry.Row {
    @Override
    public boolean matches(StableIdentity item) {
        return item instanceof CounterItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_loading, parent, false);
        return new CounterViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, PositionedItem<StableIdentity> item) {
        try {
            CounterViewHolder vh = (CounterViewHolder) holder;
            CounterItem counterItem = (CounterItem) item.item;
            // A null text hides the view with GONE, so the row takes no space, rather than showing
            // an empty line.
            if (counterItem.text != null) {
                vh.textView.setText(counterItem.text);
                vh.textView.setVisibility(View.VISIBLE);
            } else {
                vh.textView.setVisibility(View.GONE);
            }
        } catch (ClassCastException t) {
            // A holder or item of the wrong type is logged, and the row is left showing whatever
            // it was bound to before.
            Logger.error(t);
        }
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, which keeps it distinct from the other rows that
        // also return their own layout ids.
        return R.layout.li_loading;
    }

    public final class CounterViewHolder extends RowViewHolder<CounterItem> {
        final TextView textView;

        CounterViewHolder(View v) {
            super(v);
            // The root of li_loading must itself be a TextView, or this cast fails when the holder
            // is created.
            textView = (TextView) v;
        }
    }
}
