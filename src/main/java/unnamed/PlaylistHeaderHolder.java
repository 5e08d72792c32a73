/*
 * Header row of a playlist screen. The constructor finds the cover, header block, title and
 * playlist header views, builds a TrackActionsController over the header block, and creates four
 * public presenter fields. bindCover then loads the image at a fixed square size with rounded
 * corners.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class PlaylistHeaderHolder extends BaseViewHolder2 {
  public final SimpleDraweeView coverView;
  public final HeaderBlockView headerView;
  public final TextView titleView;
  public final PlaylistHeaderBlock playlistHeader;
  public final TrackActionsController playlistPresenter;
  public final MainActivity activity;
  private final int coverSize;
  private final int cornerRadius;

  /**
   * These presenters are created with each holder and are public so that outside binding code can
   * use them; this class does not call them itself.
   */
  public final PlaylistHeaderPresenter trackBinder = new PlaylistHeaderPresenter();
  public final PlaylistFollowPresenter albumBinder = new PlaylistFollowPresenter();
  public final PlaylistHeaderPresenter artistBinder = new PlaylistHeaderPresenter();
  public final PlaylistSubscriptionController genreBinder = new PlaylistSubscriptionController();

  public PlaylistHeaderHolder(BindingContext context, ViewGroup parent, MainActivity activity) {
    super(context, ViewUtils2.inflate(R.layout.holder_playlist_header, parent));
    this.activity = activity;
    coverView = (SimpleDraweeView) findViewById(R.id.coverView);
    headerView = (HeaderBlockView) findViewById(R.id.playlist_header_view);
    titleView = (TextView) findViewById(R.id.titleView);
    playlistHeader = (PlaylistHeaderBlock) findViewById(R.id.playlistHeader);
    playlistPresenter = new TrackActionsController(context, playlistHeader, activity);
    // Both sizes are read once from resources in pixels. coverSize is passed as both width and
    // height, so the requested image is square.
    coverSize = itemView.getResources().getDimensionPixelSize(R.dimen.playlist_cover_size);
    cornerRadius = itemView.getResources().getDimensionPixelSize(R.dimen.corner_radius_small);
    // Outline providers exist only from Lollipop (API 21), so older devices skip the rounded
    // outline and get only the corner postprocessor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      coverView.setOutlineProvider(new RoundedOutlineProvider());
  }

  public final void bindCover(HasImageObject imageObject) {
    ImageBinder.bind(coverView, imageObject, coverSize, coverSize, new ImageRequestOptions(new RoundedCornersPostprocessor(
        itemView.getContext(), cornerRadius)));
  }
}
