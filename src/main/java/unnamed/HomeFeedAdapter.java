/*
 * Adapter for a home feed that mixes four row kinds: a trends carousel, a header, a query text row
 * and a track block. getItemViewType maps each item class to a number, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder checks the holder and item types together before
 * binding. trendClickListener is captured when a trends holder is created, so a later assignment
 * does not reach existing holders. stringClickListener is read on every bind.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

public final class HomeFeedAdapter extends ms<SerializableIdentity, RecyclerView.ViewHolder> {

    @NonNull
    public lyq<AlbumBlock> trendClickListener = Actions.empty();
    @NonNull
    public lyq<String> stringClickListener = Actions.empty();
    @NonNull
    private final BindingContext bindingContext;
    @NonNull
    private final MainActivity activity;

    public HomeFeedAdapter(@NonNull final BindingContext bindingContext,
                             @NonNull final MainActivity activity) {
        super(new StableIdItemComparator<>());
        this.bindingContext = bindingContext;
        this.activity = activity;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // TrendsFeedItem and TrackListItem return their class hash code as the id, so more than
        // one of either kind in the list would share an id.
        return getItem(position).getStableId();
    }

    @Override
    public int getItemViewType(int position) {
        final StableIdentity item = getItem(position);
        // Any item that is none of the four kinds throws, so the submitted list may contain only
        // these types.
        if (item instanceof TrendsFeedItem) {
            return 0;
        } else if (item instanceof HeaderFeedItem) {
            return 1;
        } else if (item instanceof TextValue) {
            return 2;
        } else if (item instanceof TrackListItem) {
            return 3;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new TrendsListViewHolder(parent, trendClickListener);
                break;
            case 1:
                viewHolder = new HeaderHolder(parent);
                break;
            case 2:
                viewHolder = new QueryTextViewHolder(parent);
                break;
            case 3:
                viewHolder = new TracksViewHolder(parent, bindingContext, activity);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final StableIdentity item = getItem(position);
        if (viewHolder instanceof TrendsListViewHolder && item instanceof TrendsFeedItem) {
            ((TrendsListViewHolder) viewHolder).bindTrends(((TrendsFeedItem) item).trends);
        } else if (viewHolder instanceof HeaderHolder) {
            ((HeaderHolder) viewHolder).bindHeader(viewHolder.itemView.getContext().getString(R.string.tracks_for_you), null, null);
        } else if (viewHolder instanceof QueryTextViewHolder && item instanceof TextValue) {
            ((QueryTextViewHolder) viewHolder).bindText(((TextValue) item).value, stringClickListener);
        } else if (viewHolder instanceof TracksViewHolder && item instanceof TrackListItem) {
            ((TracksViewHolder) viewHolder).bindTracks(((TrackListItem) item).tracks);
        } else {
            // A holder paired with an item of another kind, such as a trends holder given a text
            // item, throws instead of binding.
            throw new IllegalArgumentException();
        }
    }
}
