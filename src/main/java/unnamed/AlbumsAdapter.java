/*
 * Adapter for the vertical album lists of AlbumListScreen and ArtistSinglesScreen. Every view type
 * except 345 gets an AlbumCoverViewHolder, whose album is bound through its cover presenter. Type
 * 345, and any item that is not a non-null album, falls back to LoadingFooterAdapter. Footer text
 * comes from a counter formatter for albums.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class AlbumsAdapter extends LoadingFooterAdapter {

    @NonNull private final MainActivity activity;
    @NonNull private final CounterTextFormatter headerFormatter;
    private final boolean showHeader;

    public AlbumsAdapter(@NonNull final BindingContext bindingContext, final LinearLayoutManager layoutManager,
                         @NonNull final MainActivity activity) {
        super(bindingContext, layoutManager);
        this.activity = activity;
        // Set true in the constructor, so getFooterText returns formatted counter text for every
        // position.
        showHeader = true;
        headerFormatter = new CounterTextFormatter(ContentType.ALBUMS, activity.getResources());
    }

    @NonNull
    @Override
    public BaseViewHolder2 createItemViewHolder(@NonNull final ViewGroup parent, final int itemViewType) {
        // view type 345 is created by the base adapter
        if (itemViewType != 345) {
            return new AlbumCoverViewHolder(bindingContext, ViewUtils2.inflate(R.layout.item_album_vertical, parent), activity);
        } else {
            return super.createItemViewHolder(parent, itemViewType);
        }
    }

    @Nullable
    @Override
    protected String getFooterText(final int position) {
        return showHeader ? headerFormatter.format(position) : null;
    }

    @Override
    protected void bindItem(@NonNull final BaseViewHolder2 holder, final int position, final Object item) {
        // Only album holders with a non-null item are bound by the cover presenter, and the return
        // skips the base binding. Anything else goes to the base adapter.
        if (holder instanceof AlbumCoverViewHolder) {
            final Album album = (Album) getItem(position);
            if (album != null) {
                final AlbumCoverViewHolder coverViewHolder = (AlbumCoverViewHolder) holder;
                coverViewHolder.coverPresenter.bind(album, coverViewHolder.lifecycle, coverViewHolder.activity.activityHolder,
                        AlbumCoverPresenter.AlbumSource.FROM_ALBUM_LIST);
                return;
            }
        }
        super.bindItem(holder, position, item);
    }
}
