/*
 * Adapter for album lists that end in a loading footer. View types other than the footer get an
 * album holder built from the vertical album layout, and footer types go to the base adapter.
 * Binding fills an optional one-based rank number and hands the album to the holder's cover
 * presenter. The footer text is a plural album count formed from the position passed in.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class AlbumsSearchAdapter extends LoadingFooterAdapter {
    private final MainActivity activity;
    private final boolean showIndex;
    private final boolean showPosition;
    private final CounterTextFormatter pluralFormatter;

    public AlbumsSearchAdapter(BindingContext context, LinearLayoutManager layoutManager, MainActivity activity, boolean showPosition) {
        super(context, layoutManager);
        this.activity = activity;
        // Always true here, so the footer text is never null.
        this.showIndex = true;
        this.showPosition = showPosition;
        this.pluralFormatter = new CounterTextFormatter(ContentType.ALBUMS, this.activity.getResources());
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // 345 is the footer view type handled by the base adapter
        if (viewType != 345) {
            AlbumViewHolder holder = new AlbumViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.item_album_vertical, parent), this.activity, this.showPosition);
            return holder;
        } else {
            return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    protected final String getFooterText(int position) {
        // The footer label is the plural form of the album count for the given position, built
        // from the albums plural resource.
        String text = this.showIndex ? this.pluralFormatter.format(position) : null;
        return text;
    }

    @Override
    protected final void bindItem(BaseViewHolder2 viewHolder, int position, Object item) {
        if (viewHolder instanceof AlbumViewHolder) {
            Album album = (Album) item;
            // A null item, or a holder that is not an album holder, falls through to the base
            // binding below.
            if (album != null) {
                AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
                AlbumCoverPresenter pres = holder.albumCoverPresenter;
                AlbumCoverVerticalBlockView view = holder.coverView;
                // A rank is set only when the holder was built with position display on; otherwise
                // the null value hides the number view.
                Integer number = holder.showPosition ? position : null;
                if (view.numberView != null) {
                    if (number != null) {
                        // Ranks are shown one-based, so position 0 displays "1".
                        view.numberView.setText(String.valueOf(number.intValue() + 1));
                        view.numberView.setVisibility(View.VISIBLE);
                    } else {
                        view.numberView.setVisibility(View.GONE);
                    }
                }
                pres.bind(album, holder.listener, holder.activity.activityHolder, AlbumCoverPresenter.AlbumSource.FROM_ALBUM_LIST);
                return;
            }
        }

        super.bindItem(viewHolder, position, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation is routed through the factory above so that both footer and album view types
        // are covered.
        return this.createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only returns the base holder type.
        this.onBindItemViewHolder((BaseViewHolder2) holder, position);
    }
}
