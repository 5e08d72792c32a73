/*
 * Adapter for artist search results that end in a loading footer. View types other than the footer
 * get an artist holder built from the artist layout, and footer types go to the base adapter.
 * Binding sets the artist's name and avatar and attaches a click action built from the holder and
 * the artist. The footer shows a plural artist count for the given position.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class SearchArtistsAdapter extends LoadingFooterAdapter {
    private final MainActivity activity;
    private final boolean showIndex;
    private final CounterTextFormatter pluralFormatter;

    public SearchArtistsAdapter(BindingContext context, LinearLayoutManager layoutManager, MainActivity activity) {
        super(context, layoutManager);
        this.activity = activity;
        // Always true, so getFooterText never returns null here.
        this.showIndex = true;
        this.pluralFormatter = new CounterTextFormatter(ContentType.ARTISTS, this.activity.getResources());
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // 345 is the footer view type handled by the base adapter
        if (viewType != 345) {
            ArtistViewHolder holder = new ArtistViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.item_artist, parent), this.activity);
            return holder;
        } else {
            return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    protected final String getFooterText(int position) {
        String text = this.showIndex ? this.pluralFormatter.format(position) : null;
        return text;
    }

    @Override
    public final void onBindItemViewHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof ArtistViewHolder) {
            Artist item = (Artist) this.getItem(position);
            // A null item, or a holder that is not an artist holder, falls through to the base
            // binding.
            if (item != null) {
                ArtistViewHolder holder = (ArtistViewHolder) viewHolder;
                holder.profileView.setName(item.name);
                holder.profileView.setAvatar(item);
                ViewUtils2.setClick(holder.itemView, new SearchArtistAction(holder, item));
                return;
            }
        }

        super.onBindItemViewHolder(viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation is routed through the factory above so that both footer and artist view types
        // are covered.
        return this.createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only returns the base holder type.
        this.onBindItemViewHolder((BaseViewHolder2) holder, position);
    }
}
