package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a plain list of items: subclasses make the holders and bind each item. Header
 * and footer rows come before and after the items; there are none unless a subclass counts them.
 */
public abstract class SectionItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final BindingContext bindingContext;
    private final List<Object> items = new ArrayList<>();

    public SectionItem(final BindingContext bindingContext) {
        this.bindingContext = bindingContext;
    }

    /**
     * Replaces all items and redraws the list; null clears it.
     */
    public void setItems(final Collection<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    protected int getHeadersCount() {
        return 0;
    }

    protected int getFootersCount() {
        return 0;
    }

    /**
     * The item shown at an adapter position, headers counted.
     */
    public Object getItem(final int position) {
        return items.get(position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + items.size() + getFootersCount();
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        onBindItemViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindItemViewHolder(final BaseViewHolder holder, final int position) {
        bindItem((ItemViewHolder) holder, position, getItem(position));
    }

    /**
     * Ends what the holder subscribed to for the item it showed before; subclasses then bind the
     * new item.
     */
    protected void bindItem(final ItemViewHolder holder, final int position, final Object item) {
        holder.unbind();
    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2) holder).unbind();
        }
    }

    /**
     * Holder of one item row; its subscriptions end when it is rebound or recycled.
     */
    public static class ItemViewHolder extends BaseViewHolder2 {

        public ItemViewHolder(final BindingContext bindingContext, final View itemView) {
            super(bindingContext, itemView);
        }
    }
}
