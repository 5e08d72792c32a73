/*
 * Adapter for a list of Playlist objects with a loading footer. createItemViewHolder makes a cover
 * holder for every view type except the footer type, and bindItem fills that holder and wires its
 * click and more-menu actions. The footer text is a playlist count formatted by
 * CounterTextFormatter.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class PlaylistListAdapter extends LoadingFooterAdapter {

    private final MainActivity activity;
    private final CounterTextFormatter indexFormatter;
    private final boolean indexed = true;

    @Override
    protected final void bindItem(final BaseViewHolder2 holder, final int position, final Object item) {
        // Every non-footer holder comes from createHolder as a PlaylistListCoverHolder, so these
        // casts hold for item rows.
        final PlaylistListCoverHolder h = (PlaylistListCoverHolder) holder;
        // Items must be Playlist instances; any other item type fails this cast.
        final Playlist playlist = (Playlist) item;
        h.albumCover.setImage(playlist);
        h.albumCover.setInfo(playlist.title, null, playlist.isSubscribed());
        h.albumCover.setMoreViewVisibility(true);
        // Listeners are replaced on each bind, so a recycled holder acts on the playlist it
        // currently shows.
        h.albumCover.setOnMoreClickListener(new PlaylistMoreClickListener(h, playlist));
        ViewUtils2.setOnClickListener(h.itemView, new OpenPlaylistAction(h, playlist));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Delegates so that footer and item holders are chosen in one place.
        return createItemViewHolder(parent, viewType);
    }

    public PlaylistListAdapter(final BindingContext context, final MainActivity activity, final LinearLayoutManager layoutManager) {
        super(context, layoutManager);
        this.activity = activity;
        indexFormatter = new CounterTextFormatter(ContentType.PLAYLISTS, activity.getResources());
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        // 345 is the footer view type
        return viewType == 345 ?
                super.createItemViewHolder(parent, viewType) : new PlaylistListCoverHolder(bindingContext, parent, activity);
    }

    @Override
    protected final String getFooterText(final int itemCount) {
        // With indexed fixed at true, the footer always shows the formatted count, for example for
        // itemCount 12.
        return indexed ? indexFormatter.format(itemCount) : null;
    }
}
