package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * List adapter over a plain list of items: subclasses make the holders and bind each item. Header
 * and footer rows come before and after the items; there are none unless a subclass counts them.
 */
public abstract class SectionItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final BindingContext bindingContext;
    /**
     * The observable collection shown, when one is set; its changes update the list.
     */
    public final ObservableValue<ItemHolder> collectionHolder = new ObservableValue<>(null);
    /**
     * The items shown: the collection's, copied on each of its changes, or the plain ones. A change
     * made to them from outside (a removed post) redraws the list.
     */
    private final ObservableCollection<Object> items = new ObservableCollection<>();
    private boolean copyingItems;
    private lyj collectionSubscription;

    public SectionItem(final BindingContext bindingContext) {
        this.bindingContext = bindingContext;
        items.observeChanges().unwrap().subscribe(outcome -> {
            if (!copyingItems) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces all items and redraws the list; null clears it.
     */
    public void setItems(final Collection<?> newItems) {
        unsubscribeCollection();
        collectionHolder.set(null);
        copyItems(newItems != null ? newItems : Collections.emptyList());
        notifyDataSetChanged();
    }

    /**
     * Shows the holder's items and follows its changes until another collection is set; null
     * clears the list.
     */
    public void setItems(final ItemHolder<?> holder) {
        unsubscribeCollection();
        collectionHolder.set(holder);
        copyItems(holder != null ? holder.getItems() : Collections.emptyList());
        if (holder != null) {
            collectionSubscription = bindingContext.a(holder.observeChanges(), this::onCollectionChanged);
        }
        notifyDataSetChanged();
    }

    /**
     * The observable collection shown, or null when the items were set as a plain collection.
     */
    public ItemHolder<?> getInnerCollection() {
        return collectionHolder.get();
    }

    /**
     * Takes the collection's items after a change and notifies the list of each changed range.
     */
    protected void onCollectionChanged(final ItemHolder.Outcome<?> outcome) {
        final int footersBefore = getFootersCount();
        copyItems(outcome.value);
        for (final CollectionChange change : outcome.changes) {
            final int start = getHeadersCount() + change.start;
            switch (change.kind) {
                case INSERTED:
                    notifyItemRangeInserted(start, change.count);
                    break;
                case REMOVED:
                    notifyItemRangeRemoved(start, change.count);
                    break;
                case MOVED:
                    notifyItemMoved(start, getHeadersCount() + change.to);
                    break;
                default:
                    notifyItemRangeChanged(start, change.count);
                    break;
            }
        }
        // Footers that come and go with the items (a loading row under a non-empty list) move with them.
        final int footersEnd = getHeadersCount() + items.size();
        if (getFootersCount() > footersBefore) {
            notifyItemRangeInserted(footersEnd, getFootersCount() - footersBefore);
        } else if (getFootersCount() < footersBefore) {
            notifyItemRangeRemoved(footersEnd, footersBefore - getFootersCount());
        }
    }

    private void copyItems(final Collection<?> newItems) {
        // Under the items' own lock, as code that changes them from outside takes it.
        synchronized (items) {
            copyingItems = true;
            items.setItems(new ArrayList<>(newItems));
            copyingItems = false;
        }
    }

    private void unsubscribeCollection() {
        if (collectionSubscription != null) {
            collectionSubscription.atf();
            collectionSubscription = null;
        }
    }

    public ObservableCollection<Object> getItems() {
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
        // A track row keeps the state subscription it made once, when created; recycling hands it a null track.
        if (holder instanceof BaseViewHolder2 && !(holder instanceof TrackViewHolder)) {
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
