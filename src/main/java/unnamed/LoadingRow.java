/*
 * Row that shows LoadingItem entries with the static li_list_loading layout. Binding does nothing
 * because the layout has no per-item data.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.R;

/**
 * Отображение элемента загрузки через {@see RecyclerView}
 */
public final class LoadingRow implements RowRegistry.Row {
    @Override
    public boolean matches(StableIdentity item) {
        // Matches by type alone, so every LoadingItem maps to this row whatever its stable id.
        return item instanceof LoadingItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // The view is inflated against the parent to pick up its layout params, but RecyclerView
        // does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, PositionedItem<StableIdentity> item) {
        // Привязывать нечего
    }

    @Override
    public int getViewType() {
        // The layout id serves as the view type, which RowAdapter uses to find this row again in
        // onCreateViewHolder.
        return R.layout.li_list_loading;
    }

    public final class LoadingViewHolder extends RowViewHolder<LoadingItem> {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
