/*
 * Binds a feed section of albums: sets the header title, offers a header action that opens the
 * full album list only when the feed has monthly lists, fills the cover list from those months and
 * restores its saved scroll offset under the feed id.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumSectionHolder extends HeaderSectionHolder {
  final boolean latest;
  final String genreKey;

  public AlbumSectionHolder(BindingContext screen, View itemView, MainActivity activity,
      boolean latest, String genreKey) {
    super(screen, itemView, activity);
    this.latest = latest;
    this.genreKey = genreKey;
  }

  public void bind(Feed item, ActivityHolder<MainActivity> navigator,
      ScreenAnalyticData analyticData) {
    setTitle(item.title);

    if (item.albumMonthList != null)
      setHeaderAction(FormatUtils.orPlaceholder(item.actionTitle, activity), new OpenAlbumListAction
          (this, navigator, item));
    else
      setHeaderAction(null, null);
    showItems(collectAlbums(item), analyticData);
    scrollToSavedPosition(item.id);
  }

  // Takes albums month by month, at most 30 in total.
  protected List<Album> collectAlbums(Feed item) {
    if (ObjectUtils.isNullOrEmpty(item.albumMonthList))
      return Collections.emptyList();

    List<Album> albums = new ArrayList<>();

    for (AlbumList albumList : item.albumMonthList) {
      // The clamp caps each take by the room left. With months of 12 and 25 albums, all 12 are
      // taken, then clamp(18, 0, 25) gives 18, which reaches 30 and breaks.
      albums.addAll(albumList.items.subList(0,
          MathUtils.clamp(30 - albums.size(), 0,
              albumList.items.size())));
      if (albums.size() >= 30)
        break;
    }
    return albums;
  }
}
