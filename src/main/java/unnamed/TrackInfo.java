package unnamed;

/**
 * The notifier reads getDuration as whole seconds and converts it to milliseconds.
 */
public interface TrackInfo extends HasImageObject {

  String getTitle();

  String getArtist();

  String getAlbum();

  String getSubtitle();

  int getDuration();
}
