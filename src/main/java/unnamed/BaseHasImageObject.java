/*
 * Immutable HasImageObject that holds one optional main ImageObject and an optional thumbnail
 * list, with value equality over both fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class BaseHasImageObject implements HasImageObject {

  private final ImageObject imageObject;
  private final List<ImageObject> thumbs;

  public BaseHasImageObject(ImageObject imageObject, List<ImageObject> thumbs) {
    this.imageObject = imageObject;
    this.thumbs = thumbs;
  }

  public BaseHasImageObject(ImageObject imageObject) {
    this(imageObject, null);
  }

  /**
   * A null string yields no main image, so isValid then depends only on thumbs.
   */
  public BaseHasImageObject(String imageObject) {
    this(imageObject != null ? ImageObject.ofStatic(imageObject) : null, null);
  }

  @Override public final ImageObject getImageObject() {
    return imageObject;
  }

  @Override public final List<ImageObject> getThumbs() {
    return thumbs;
  }

  @Override public final boolean isValid() {
    // && binds tighter than ||, so this is valid when the main image exists and reports images, or
    // else when Objects2.U returns false for thumbs.
    return imageObject != null && imageObject.hasImages() || !Objects2.U(thumbs);
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BaseHasImageObject that = (BaseHasImageObject) o;

    return Objects2.equals(imageObject, that.imageObject) && Objects2.b(thumbs, that.thumbs);
  }

  /**
   * Hashes both fields, nulls included, which are the same fields that equals compares.
   */
  @Override public final int hashCode() {
    return Arrays.hashCode(new Object[]{ imageObject, thumbs });
  }

  @Override public final String toString() {
    return "BaseHasImageObjectV2{" +
        "imageObject=" + imageObject +
        ", thumbs=" + thumbs +
        '}';
  }
}
