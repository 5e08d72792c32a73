/*
 * Track details that the notifier reads: title, artist, album, display title, and a duration that
 * the notifier treats as seconds.
 */
package unnamed;

public interface TrackInfo extends HasImageObject {

  String getTrackTitle();

  String getArtistName();

  String getAlbumName();

  String getDisplayTitle();

  int getDuration();
}
