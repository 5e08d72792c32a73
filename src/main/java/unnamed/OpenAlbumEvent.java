/*
 * MyTracker event "Go_to_album" recording the opened album's id and the AlbumSource it was opened
 * from.
 */
package unnamed;

import java.util.Map;

public final class OpenAlbumEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final String albumId;
  private final AlbumSource from;

  public OpenAlbumEvent(String albumId, AlbumSource from) {
    this.albumId = albumId;
    this.from = from;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // album_id is the raw id string, and from is the source's value, for example
    // "main_new_releases" for NewReleases.
    Map<String, String> map =
        new ParamsBuilder(true).putParam(EventParam.album_id, albumId).putParam(EventParam.from, from.value)
            .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026value)\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    // Only the album id is printed here; the source is left out of this text.
    return "OpenAlbumEvent(albumId='" + albumId + "')";
  }

  @Override
  public final String getTrackerName() {
    return "Go_to_album";
  }

}
