/*
 * Serializable image source made of an optional main ImageObject, thumbnails and a validity check.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public interface HasImageObject extends Serializable {

  ImageObject getImageObject();

  List<ImageObject> getThumbs();

  boolean isValid();
}
