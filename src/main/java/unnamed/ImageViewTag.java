/*
 * Value stored on an image view to tell whether new bind input matches what is already shown.
 */
package unnamed;

import java.util.Arrays;

public final class ImageViewTag {

  private final HasImageObject imageObject;
  private final int flags;

  public ImageViewTag(HasImageObject imageObject, int flags) {
    this.imageObject = imageObject;
    this.flags = flags;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ImageViewTag that = (ImageViewTag) o;

    // Compares the wrapped image and thumbs rather than the HasImageObject instances, so two
    // wrappers with the same content are equal; imageObject must be non-null on both sides, or
    // equals and hashCode throw.
    return flags == that.flags && Objects2.equals(imageObject.getImageObject(), that.imageObject.getImageObject())
        && Objects2.b(imageObject.getThumbs(), that.imageObject.getThumbs());
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{imageObject.getImageObject(), imageObject.getThumbs(), flags});
  }

  @Override
  public final String toString() {
    return "ImageViewTag{" +
        "hasImageObject=" + imageObject +
        ", additionalFlags=" + flags +
        '}';
  }
}
