/*
 * Popular albums section: adds a divider decoration between covers, shows an action that opens the
 * full popular list when the feed has albums, and binds with end padding enabled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.uma.plus.activities.MainActivity;

public final class PopularAlbumsSectionHolder extends HeaderSectionHolder {
  final String genreId;
  final String genreKey;

  public PopularAlbumsSectionHolder(BindingContext screen, View itemView, MainActivity activity,
      String genreId, String genreKey) {
    super(screen, itemView, activity);
    this.genreId = genreId;
    this.genreKey = genreKey;
    Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.divider_albums_search);
    // The decoration is added once, in the constructor; adding it in bind would stack decorations
    // on recycled holders.
    recyclerView.addItemDecoration(new DrawableDividerDecoration(drawable, 0));
  }

  public final void bind(Feed feed, ActivityHolder<MainActivity> navigator,
      ScreenAnalyticData analyticData) {
    setTitle(feed.title);
    // The genre id and key given at construction decide, inside the action, which tap event is
    // logged.
    if (feed.albums != null)
      setHeaderAction(FormatUtils.orPlaceholder(feed.actionTitle, activity), new
          OpenPopularAlbumsAction(this, navigator));
    else
      setHeaderAction(null, null);
    bindItems(feed.albums, analyticData, true);
    scrollToSavedPosition(feed.id);
  }
}
