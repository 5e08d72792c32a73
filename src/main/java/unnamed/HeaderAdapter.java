/*
 * Adapter for a list of playlist cards with an optional header row and the loading footer
 * inherited from LoadingFooterAdapter. The orientation sets the layout: VERTICAL puts a header at
 * position 0, vertical cards after it and reports one header, while HORIZONTAL has no header and
 * uses the other card holder. getItemViewType returns layout resource ids, which
 * createItemViewHolder both compares against and inflates, so the two methods must use the same
 * ids. headerClickListener, screenAnalyticData, pendingData and the item-click callback are read
 * at each bind, so changes apply to rows bound afterwards.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class HeaderAdapter extends LoadingFooterAdapter {

    /**
     * When false, getFooterText returns null instead of a formatted count.
     */
    private final boolean showTitles;
    private final MainActivity activity;
    public final Orientation orientation;
    /**
     * Formats the playlist count shown in the footer.
     */
    private final CounterTextFormatter titleFormatter;
    /**
     * Passed with pendingData to every card's bind.
     */
    public ScreenAnalyticData screenAnalyticData;
    public lyb<User> pendingData;
    /**
     * Set on the header view each time the header row is bound.
     */
    public View.OnClickListener headerClickListener;
    /**
     * When null, bindItem installs no click handler on cards.
     */
    private lyq<PlaylistInfo> onItemClick;

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * @see LoadingFooterAdapter#LoadingFooterAdapter(BindingContext, LinearLayoutManager)
     */
    public HeaderAdapter(final BindingContext dispatcher, final Orientation orientation,
                         final MainActivity activity, final LinearLayoutManager layoutManager,
                         final boolean showTitles) {
        super(dispatcher, layoutManager);
        this.showTitles = showTitles;
        this.orientation = orientation;
        this.activity = activity;
        this.titleFormatter = new CounterTextFormatter(ContentType.PLAYLISTS, activity.getResources());
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        // holder stays null for any other layout id, which then goes to LoadingFooterAdapter.
        BaseViewHolder2 holder = null;
        if (viewType == R.layout.pw_header_view) {
            holder = new HeaderViewHolder(bindingContext, ViewUtils2.inflate(viewType, parent));
        } else if (viewType == R.layout.grid_item_vertically) {
            holder = new AlbumCoverVerticalViewHolder(
                    bindingContext, ViewUtils2.inflate(viewType, parent), activity
            );
        } else if (viewType == R.layout.grid_item_vertical) {
            // grid_item_vertical is the card type getItemViewType returns for HORIZONTAL, so it
            // gets the horizontal holder.
            holder = new AlbumCoverHorizontalViewHolder(
                    bindingContext, ViewUtils2.inflate(viewType, parent), activity
            );
        }

        if (holder == null) {
            return super.createItemViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public final int getItemViewType(final int position) {
        // The parent decides first whether the position is the loading footer; its other results
        // are replaced below.
        final int footerViewType = super.getItemViewType(position);
        // loading footer
        if (footerViewType == 345) {
            return 345;
        }

        if (orientation == Orientation.VERTICAL) {
            // Example: VERTICAL with four rows gives header, card, card, card.
            return position == 0 ? R.layout.pw_header_view : R.layout.grid_item_vertically;
        } else {
            return R.layout.grid_item_vertical;
        }
    }

    @Override
    public final void onBindItemViewHolder(final BaseViewHolder holder, final int position) {
        // Header rows only get the click listener; every other row goes to LoadingFooterAdapter's
        // bind.
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            ViewUtils2.setOnClickListener(headerViewHolder.headerView, headerClickListener);
        } else {
            super.onBindItemViewHolder(holder, position);
        }
    }

    /**
     * The casts require every card row to use an AbstractBlockViewHolder and every item to be a
     * PlaylistInfo.
     */
    @Override
    protected final void bindItem(final BaseViewHolder2 holder, final int position,
                                  final Object item) {
        ((AbstractBlockViewHolder) holder).bind((PlaylistInfo) item, screenAnalyticData, pendingData);
        if (onItemClick != null) {
            // The lambda captures item, so each click reports the playlist bound at that time.
            ViewUtils2.setOnClick(holder.itemView, () -> onItemClick.bK((PlaylistInfo) item));
        }
    }

    /** Runs on a tap on a playlist card. */
    public final void setOnItemClick(final lyq<PlaylistInfo> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected final int getHeadersCount() {
        // One header row in VERTICAL mode, matching position 0 in getItemViewType.
        return orientation == Orientation.VERTICAL ? 1 : 0;
    }

    @Override
    protected final String getFooterText(final int itemsCount) {
        if (showTitles) {
            // Example: with showTitles and 12 items, the formatter turns 12 into the playlist
            // counter text.
            return titleFormatter.format(itemsCount);
        }
        return null;
    }

    /**
     * Обёртка для заголовка для использования в хедере списка
     */
    final class HeaderViewHolder extends BaseViewHolder2 {

        /**
         * The R.id.header child, which receives headerClickListener on bind.
         */
        final View headerView;

        public HeaderViewHolder(final BindingContext dispatcher, final View itemView) {
            super(dispatcher, itemView);
            headerView = itemView.findViewById(R.id.header);
        }

    }
}
