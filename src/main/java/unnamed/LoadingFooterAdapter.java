/*
 * Section adapter that adds a load-more footer as the last row and pages items from it. While the
 * inner collection is set and non-empty, the last position gets LOAD_MORE_TYPE, an
 * item_show_more_row view and LoadMoreViewHolder.bind. FooterStateConsumer then requests a page
 * through loadPage, shows a footer text or hides the row. onCollectionChanged keeps the list at
 * the top when rows are inserted at index 0.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

/**
 * Adapter that shows a footer row which loads further pages of items.
 */
public abstract class LoadingFooterAdapter<TItem, TViewHolder extends SectionItem.ItemViewHolder> extends SectionItem {

    /**
     * Only the footer position returns this type, so no superclass item type may equal it, or that
     * row would get a footer holder.
     */
    private static final int LOAD_MORE_TYPE = 345;

    /**
     * Read for the first fully visible position, and used to scroll back to the top.
     */
    private final LinearLayoutManager layoutManager;

    public LoadingFooterAdapter(final BindingContext navigator, final LinearLayoutManager linearLayoutManager) {
        super(navigator);
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        onBindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    protected final void onCollectionChanged(final ItemHolder.Outcome<?> outcome) {
        // Keeps the list at the top when items are inserted at its start while it is scrolled to the top.
        final boolean atTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        // atTop is read before super applies the change, so it describes the list as it was before
        // the insert.
        super.onCollectionChanged(outcome);
        if (atTop) {
            for (final CollectionChange event : outcome.changes) {
                // The first insert starting at index 0 triggers one scroll; inserts elsewhere and
                // other kinds of change never scroll.
                if (event.kind == CollectionChange.Kind.INSERTED && event.start == 0) {
                    layoutManager.scrollToPosition(0);
                    break;
                }
            }
        }
    }

    @Override
    protected int getFootersCount() {
        // No inner collection, or an empty one, gives 0, so no footer position exists.
        return getInnerCollection() != null && getItems().size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a footer, 11 rows make position 10 the footer. With no footer the test compares
        // against getItemCount(), which no valid position reaches.
        if (position == getItemCount() - getFootersCount()) {
            return LOAD_MORE_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == LOAD_MORE_TYPE) {
            // Any other view type gets a StubViewHolder over a new ViewStub unless a subclass
            // overrides this method.
            return new LoadMoreViewHolder<>(bindingContext, ViewUtils2.inflate(R.layout.item_show_more_row, parent), this);
        }
        return new StubViewHolder(bindingContext, new ViewStub(parent.getContext()));
    }

    @Override
    public void onBindItemViewHolder(final BaseViewHolder holder, final int position) {
        if (getItemViewType(position) == LOAD_MORE_TYPE) {
            if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(position);
            }
        } else {
            // A track row keeps the state subscription it made once, when created, across binds.
            if (!(holder instanceof TrackViewHolder)) {
                ((BaseViewHolder2) holder).unbind();
            }
            bindItem((BaseViewHolder2) holder, position, getItem(position));
        }
    }

    /**
     * Binds an item row. Subclasses whose item holders are not SectionItem.ItemViewHolders override
     * this; by default it hands on to SectionItem's bindItem.
     */
    protected void bindItem(final BaseViewHolder2 holder, final int position, final Object item) {
        bindItem((SectionItem.ItemViewHolder) holder, position, item);
    }

    /**
     * Binds with an item offset: the footer test uses the raw position while the item index drops
     * by leftItems, so with leftItems 2, position 5 binds item 3. It never calls unbind first.
     */
    protected final void bindViewHolder(final BaseViewHolder holder, int position,int leftItems) {
        if (getItemViewType(position) == LOAD_MORE_TYPE) {
            if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(position);
            }
        } else {
            bindItem((BaseViewHolder2) holder, position - leftItems, getItem(position - leftItems));
        }
    }

    /**
     * Returns null by default, so bind never takes the footer-text path; a subclass that returns
     * text gets it shown as the footer message.
     */
    protected String getFooterText(int fakeItemCount) {
        return null;
    }

    final class StubViewHolder extends SectionItem.ItemViewHolder {

        public StubViewHolder(final BindingContext navigator, final View itemView) {
            super(navigator, itemView);
        }

    }

    /**
     * Footer holder that keeps one state subscription from bind and one page subscription from
     * loadPage; each is passed to atf and dropped before it is replaced.
     */
    public static final class LoadMoreViewHolder<TItem> extends BaseViewHolder2 {

        /**
         * A page starting at 20 asks loadRange for 20 to 30.
         */
        private static final int ITEMS_PER_PAGE = 10;

        final LoadingFooterAdapter<TItem, ?> adapter;
        final View footerView;
        final View progressView;
        final View retryView;
        final TextView messageView;

        private lyj pageSubscription;
        private lyj loadSubscription;

        public LoadMoreViewHolder(final BindingContext navigator, final View itemView,
                                  final LoadingFooterAdapter<TItem, ?> adapter) {
            super(navigator, itemView);
            this.adapter = adapter;
            this.footerView = itemView.findViewById(R.id.loadMoreFrame);
            this.progressView = footerView.findViewById(R.id.loadMoreProgressView);
            this.retryView = footerView.findViewById(R.id.loadMoreRetryView);
            this.messageView = (TextView) footerView.findViewById(R.id.loadMoreMessageView);

            this.footerView.setVisibility(View.GONE);
            this.retryView.setVisibility(View.INVISIBLE);
            this.progressView.setVisibility(View.INVISIBLE);
            this.messageView.setVisibility(View.INVISIBLE);
        }

        /**
         * A LoadingMoreList, or a TrackList wrapping one, supplies auc(); any other collection
         * gives false. True becomes (true, null). False becomes (false, items) from the inner
         * collection when getFooterText has text for the current item count, and (false, null)
         * otherwise.
         */
        public final void bind(final int position) {
            if (pageSubscription != null) {
                pageSubscription.atf();
                pageSubscription = null;
            }
            if (loadSubscription != null) {
                loadSubscription.atf();
                loadSubscription = null;
            }

            // Retry loads a page starting at this bind's adapter position.
            ViewUtils2.setOnClick(retryView, () -> loadPage(position));

            // Emits whether more items can be loaded, or the loaded items when a footer text applies.
            loadSubscription = subscribe(adapter.collectionHolder.observe()
                            .A(collection -> collection instanceof LoadingMoreList
                                    ? ((LoadingMoreList<?, ?, ?>) collection).auc() : collection instanceof TrackList
                                    ? (((TrackList) collection).observableCollection instanceof LoadingMoreList
                                    ? ((LoadingMoreList<?, ?, ?>) ((TrackList) collection).observableCollection).auc()
                                    : lyb.df(false))
                                    : lyb.df(false))
                            .s(value -> value
                                    ? lyb.df(new SafePair<Boolean, Collection<TItem>>(true, null))
                                    : (adapter.getInnerCollection() != null
                                    && adapter.getFooterText(
                                    adapter.getItemCount() - adapter.getHeadersCount() - adapter.getFootersCount()) != null)
                                    ? adapter.getInnerCollection().observe().w(items -> new SafePair<Boolean, Collection<TItem>>(false, (Collection<TItem>) items))
                                    : lyb.df(new SafePair<Boolean, Collection<TItem>>(value, null))),
                    new FooterStateConsumer(this));
        }

        /**
         * A null collection maps to lyb.empty() instead of a loadRange call.
         */
        final void loadPage(final int position) {
            if (pageSubscription != null) {
                pageSubscription.atf();
                pageSubscription = null;
            }
            retryView.setVisibility(View.INVISIBLE);
            messageView.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);

            // The second callback is Actions.empty(), so of this request's callbacks only the
            // third, FooterRetryConsumer, changes the footer views.
            pageSubscription = subscribe(
                    adapter.collectionHolder.observe()
                            .A(collection -> collection != null
                                    ? collection.loadRange(position,
                                    position + ITEMS_PER_PAGE).toObservable() : lyb.empty()),
                    Actions.empty(),
                    new FooterRetryConsumer(this));
        }

    }

}
