/*
 * Row holder for a playlist list that chooses, for each item, between the base PlaylistItemHolder
 * binding and a read-only cover presentation. The source's isEditable flag decides both whether
 * cover clicks reach the listener and which bind path runs, so editable sources always use the
 * base path.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class EditablePlaylistHolder extends PlaylistItemHolder {

    private final BindingContext context;

    private final PlaylistListSource playlistListSource;
    private final ActivityHolder<MainActivity> navigator;
    private final MainActivity activity;

    public EditablePlaylistHolder(final BindingContext context, final View parent,
                                  final Consumer<PlaylistItem> listener,
                                  final PlaylistListSource playlistListSource,
                                  final MainActivity activity,
                                  final ActivityHolder<MainActivity> navigator) {
        super(context, parent, activity);
        this.context = context;
        this.playlistListSource = playlistListSource;
        this.navigator = navigator;
        this.activity = activity;
        // Click forwarding is wired only for editable sources; the lambda reads item when the
        // click happens, so it reports whatever item was bound last.
        if (playlistListSource.isEditable()) {
            ViewUtils2.setOnClickListener(coverView, () -> listener.accept(item));
        }
    }

    @Override
    public final void bind(final PlaylistItem item) {
        // Non-playlist tracks fall back to the base binding even for read-only sources, because
        // both presenters below need a Playlist.
        if (playlistListSource.isEditable()
                || !(item.track instanceof Playlist)) {
            super.bind(item);
        } else {
            Playlist playlist = (Playlist) item.track;
            // A playlist with an album is shown as an album cover, which casts the whole item view
            // to AlbumCoverVerticalBlockView; otherwise a playlist presenter binds the cover view
            // and also gets the source's user id.
            if (playlist.album != null) {
                new AlbumCoverPresenter((AlbumCoverVerticalBlockView) itemView, activity)
                        .bind(playlist.album, context, navigator, AlbumCoverPresenter.AlbumSource.FROM_ALBUM_LIST);
            } else {
                new PlaylistCoverPresenter(coverView, activity)
                        .bind((Playlist) item.track, context, navigator, PlaylistCoverPresenter.Source.FROM_PLAYLIST_LIST, playlistListSource.getUserId());
            }
        }
    }

    public final int getCoverLeft() {
        return coverView.getLeft();
    }

}
