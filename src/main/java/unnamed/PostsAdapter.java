/*
 * Recycler adapter for the popular-queries list, which holds LoadingItem headers and TextValue
 * query entries. Every item must be a StableIdentity, which supplies its stable id. The view type
 * is chosen by the item's class, and binding wires the header's retry action and each query's
 * click action from the two public listener fields. Any other item class throws
 * IllegalArgumentException.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public final class PostsAdapter extends RecyclerAdapter {

    /**
     * The two values only need to differ from each other; onCreateViewHolder matches them to pick
     * the holder.
     */
    private static final int VIEW_TYPE_HEADER = 616;
    private static final int VIEW_TYPE_QUERY = 238;

    /**
     * Both default to no-op actions, so binding works before SearchFragment assigns the real
     * handlers.
     */
    public Action retryClickListener = Actions.empty();
    public Consumer<String> queryClickListener = Actions.empty();

    public PostsAdapter() {
        super(new StableIdItemComparator<>());
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return ((StableIdentity) getItem(position)).getStableId();
    }

    @Override
    public int getItemViewType(int position) {

        final StableIdentity stableIdentity = (StableIdentity) getItem(position);

        if (stableIdentity instanceof LoadingItem) {
            return VIEW_TYPE_HEADER;
        } else if (stableIdentity instanceof TextValue) {
            return VIEW_TYPE_QUERY;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderHolder(parent);
        } else if (viewType == VIEW_TYPE_QUERY) {
            return new QueryTextViewHolder(parent);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final StableIdentity stableIdentity = (StableIdentity) getItem(position);
        // A header binds the two description strings and the retry listener. A query holder also
        // needs a TextValue item; any other pairing throws.
        if (viewHolder instanceof HeaderHolder) {
            final HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            headerHolder.bindHeader(viewHolder.itemView.getContext().getString(R.string.show_result_description),
                    viewHolder.itemView.getContext().getString(R.string.no_result_description), retryClickListener);
        } else if (viewHolder instanceof QueryTextViewHolder && stableIdentity instanceof TextValue) {
            final QueryTextViewHolder textViewHolder = (QueryTextViewHolder) viewHolder;
            textViewHolder.bindText(((TextValue) stableIdentity).value, queryClickListener);
        } else {
            throw new IllegalArgumentException();
        }
    }
}
