/*
 * Binds a PlaylistItem into the cover view shared by both playlist row holders. It keeps the item
 * so subclasses can use it in their callbacks.
 */
package unnamed;

import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public abstract class PlaylistItemHolder extends BaseViewHolder2 {

    protected final AlbumCoverVerticalBlockView coverView;

    protected PlaylistItem item;

    private final MainActivity activity;

    public PlaylistItemHolder(final BindingContext host,
                              final View view,
                              final MainActivity activity) {
        super(host, view);
        this.activity = activity;
        coverView = (AlbumCoverVerticalBlockView) view.findViewById(R.id.cover_view);
    }

    public void bind(final PlaylistItem item) {
        // Stored so that PlaylistSwipeHolder's delete click can pass the bound item.
        this.item = item;

        coverView.setInfo(item.track.getTitle(), null, item.track.isSubscribed());
        coverView.setSubtitle(item.track.getArtistName());

        if (item.track instanceof Playlist && ((Playlist) item.track).album != null) {
            final Album album = ((Playlist) item.track).album;
            // && binds tighter than ||, so a blank image is used in any of three cases: the album
            // is broken on OK and the user is on OK, the album is broken on VK and the user is on
            // VK, or the album is unreleased. For example, an album broken on VK shown to an OK
            // user still gets its art.
            if (album.isBrokenOk() && activity.userInfo.userType == SocialAccount.Network2.OK
                    || album.isBrokenVk() && activity.userInfo.userType == SocialAccount.Network2.VK
                    || !album.isReleased()) {
                coverView.setImage(NullImageObject.INSTANCE);
            } else {
                coverView.setImage(album);
            }
        } else {
            // Playlists without an album use the playlist itself as the image source.
            coverView.setImage(item.track);
        }
        coverView.setMoreViewVisibility(false);
    }
}
