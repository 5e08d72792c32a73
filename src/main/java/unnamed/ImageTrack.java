/*
 * Track3 that also exposes an image URL for display.
 */
package unnamed;

public interface ImageTrack extends Track3 {

    String getImageUrl();

}
