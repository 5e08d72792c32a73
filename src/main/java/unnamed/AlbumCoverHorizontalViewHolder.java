/*
 * Binds a PlaylistInfo into a horizontal album cover block: the title and subscribed flag, the
 * image, a subtitle, and the tracking block's actions. The subtitle is the album's artist name.
 * When that name is empty and a current-user lyb is given, the subtitle is instead the user's
 * name, delivered later through SubtitleCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverHorizontalBlockView;

public final class AlbumCoverHorizontalViewHolder extends AbstractBlockViewHolder {
    private final TrackActionsController trackingBlock;

    /**
     * Package-private so SubtitleCallback can write the subtitle into it.
     */
    final AlbumCoverHorizontalBlockView albumCover;
    private lyj subscription;

    public AlbumCoverHorizontalViewHolder(final BindingContext bindingContext, final View itemView, MainActivity activity) {
        super(bindingContext, itemView);
        // Starts as mgn.awk() so that the first bind can call atf() on it without a null check.
        this.subscription = mgn.awk();
        this.albumCover = (AlbumCoverHorizontalBlockView) itemView.findViewById(R.id.album_cover_horizontal_item);

        this.trackingBlock = new TrackActionsController(bindingContext, itemView, activity);
    }

    @Override
    public final void bind(final PlaylistInfo album, final ScreenAnalyticData screenAnalyticData, final lyb<User> currentUserObservable) {
        this.albumCover.setInfo(album.getTitle(), null, album.isSubscribed());
        this.albumCover.setImage(album);

        // Without an artist name, the subtitle comes from the current user. The previous
        // album's subscription gets atf() on every bind, so it sets no later subtitle.
        this.subscription.atf();
        if (TextUtils.isEmpty(album.getArtistName()) && currentUserObservable != null) {
            this.subscription = subscribe(currentUserObservable, new SubtitleCallback(this));
        } else {
            this.albumCover.setSubtitle(album.getArtistName());
        }
        this.trackingBlock.showItem(album, screenAnalyticData, null);
    }

}
