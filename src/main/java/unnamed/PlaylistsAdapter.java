/*
 * Adapter for playlist results, built on LoadingFooterAdapter. View type 345 goes to the base
 * class, and any other type gets a PlaylistViewHolder2 that is bound through its
 * PlaylistCoverPresenter. The footer shows a playlist count for the current offset. The removal
 * callback and the my-playlists flag are passed to every playlist holder this adapter creates.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class PlaylistsAdapter extends LoadingFooterAdapter {

    private final MainActivity activity;
    /**
     * Set to true in the constructor and final, so getFooterText never returns null.
     */
    private final boolean showCounter;
    private final Consumer<Integer> onRemoved;
    private final boolean isMyPlaylists;
    private final CounterTextFormatter counterFormat;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binding goes to bindItem, which picks playlist binding or base binding by
        // the holder's class.
        bindItem((BaseViewHolder2) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PlaylistsAdapter(BindingContext parentContext, LinearLayoutManager layoutManager,
                            MainActivity activity, Consumer<Integer> onPlaylistRemoved,
                            boolean isMyPlaylists) {
        super(parentContext, layoutManager);
        this.activity = activity;
        showCounter = true;
        onRemoved = onPlaylistRemoved;
        this.isMyPlaylists = isMyPlaylists;
        counterFormat = new CounterTextFormatter(ContentType.PLAYLISTS, this.activity.getResources
                ());
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // view type 345 is created by the base adapter
        if (viewType != 345) {
            return new PlaylistViewHolder2(bindingContext,
                    ViewUtils2.inflate(R.layout.album_cover_block_item, parent), activity, onRemoved,
                    isMyPlaylists);
        }
        return super.createItemViewHolder(parent, viewType);
    }

    @Override
    protected final String getFooterText(int offset) {
        // For offset 20 the footer text is counterFormat.format(20), formatted for the playlist
        // content type.
        return showCounter ? counterFormat.format(offset) : null;
    }

    public final void bindItem(BaseViewHolder2 viewHolder, int realPosition) {
        if (viewHolder instanceof PlaylistViewHolder2) {
            Playlist playlist = (Playlist) this.getItem(realPosition);
            // A null item at this position means the holder is not rebound here.
            if (playlist != null) {
                PlaylistViewHolder2 verticalBlockViewHolder = (PlaylistViewHolder2) viewHolder;
                // The holder's flag picks MY_PLAYLISTS or FROM_PLAYLIST_LIST as the presenter
                // source.
                verticalBlockViewHolder.coverPresenter.bind(playlist, verticalBlockViewHolder.parent,
                        verticalBlockViewHolder.activityBus,
                        verticalBlockViewHolder.isMyPlaylists ? PlaylistCoverPresenter.Source
                                .MY_PLAYLISTS : PlaylistCoverPresenter.Source
                                .FROM_PLAYLIST_LIST,
                        null);
            }
        } else {
            // Footer holders and other base-type holders use the base adapter's binding.
            super.onBindItemViewHolder(viewHolder, realPosition);
        }
    }
}
