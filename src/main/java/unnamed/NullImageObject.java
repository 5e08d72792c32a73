/*
 * Singleton HasImageObject with no images that is never valid, so ImageBinder clears the view for
 * it and ImageRequestData rejects it.
 */
package unnamed;

import java.util.List;

public final class NullImageObject implements HasImageObject {

  public static final NullImageObject INSTANCE = new NullImageObject();

  private NullImageObject() {
  }

  @Override public final ImageObject getImageObject() {
    return null;
  }

  @Override public final List<ImageObject> getThumbs() {
    return null;
  }

  @Override public final boolean isValid() {
    return false;
  }
}
