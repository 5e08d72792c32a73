/*
 * Shows Playlist objects as cover tiles in a RecyclerView. onCreateViewHolder copies the adapter's
 * context fields into each PlaylistCoverHolder, and onBindViewHolder reads them back to build a
 * fresh presenter per bind. The presenter depends on whether the playlist carries an album. Items
 * are compared by id and by full equality, and ids are kept stable across updates.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class PlaylistCoverAdapter extends ms<Playlist, RecyclerView.ViewHolder> {

    private final BindingContext host;
    private final String userId;
    private final MainActivity activity;
    private final ActivityHolder<MainActivity> activityProvider;

    public PlaylistCoverAdapter(final BindingContext host,
                                final String userId,
                                final MainActivity activity,
                                final ActivityHolder<MainActivity> activityProvider) {
        // g matches items on id alone, while h uses full equals, so a playlist with the same id
        // but changed fields is told apart from a different playlist.
        super(new mw.c<Playlist>() {
            @Override
            public final boolean g(final Playlist oldItem, final Playlist newItem) {
                return ObjectUtils.equals(oldItem.id, newItem.id);
            }

            @Override
            public final boolean h(final Playlist oldItem, final Playlist newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.host = host;
        this.userId = userId;
        this.activity = activity;
        this.activityProvider = activityProvider;
        // Stable ids let RecyclerView keep a row's holder when the list is reordered; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(final int position) {
        // The id is the hash of the playlist id string, so the same playlist keeps the same item
        // id across list updates.
        return getItem(position).id.hashCode();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaylistCoverHolder playlistCoverHolder = (PlaylistCoverHolder) holder;
        final Playlist playlist = getItem(position);
        // Album-backed playlists bind through AlbumCoverPresenter with the album itself. Others
        // bind through PlaylistCoverPresenter, which also gets the user id.
        if (playlist.album != null) {
            final AlbumCoverPresenter albumCoverPresenter = new AlbumCoverPresenter(
                    (AlbumCoverVerticalBlockView) playlistCoverHolder.itemView, playlistCoverHolder.activity);
            albumCoverPresenter.bind(playlist.album, playlistCoverHolder.host, playlistCoverHolder.activityProvider,
                    AlbumCoverPresenter.AlbumSource.FROM_FEED_LIST);
        } else {
            final PlaylistCoverPresenter coverPresenter = new PlaylistCoverPresenter(
                    (AlbumCoverVerticalBlockView) playlistCoverHolder.itemView, playlistCoverHolder.activity);
            coverPresenter.bind(playlist, playlistCoverHolder.host, playlistCoverHolder.activityProvider,
                    PlaylistCoverPresenter.Source.FROM_PLAYLIST_LIST, playlistCoverHolder.userId);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every row uses the editable playlist layout; viewType is ignored because this adapter
        // declares a single view type.
        return new PlaylistCoverHolder(
                host,
                ViewUtils2.inflate(R.layout.item_playlist_editable, parent),
                userId,
                activity,
                activityProvider);
    }
}
