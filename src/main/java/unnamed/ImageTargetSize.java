/*
 * Immutable pixel width and height with value equality, used as a requested image size.
 */
package unnamed;

public final class ImageTargetSize {

  public final int width;
  public final int height;

  /**
   * Square size: both sides get the same value.
   */
  public ImageTargetSize(int size) {
    this.width = size;
    this.height = size;
  }

  public ImageTargetSize(final int width, final int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final String toString() {
    return "ImageTargetSize{" +
        "width=" + width +
        ", height=" + height +
        '}';
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ImageTargetSize that = (ImageTargetSize) o;

    if (width != that.width) return false;
    return height == that.height;
  }

  @Override public final int hashCode() {
    // Uses the usual multiplier of 31; for 96x96 the hash is 31*96 + 96 = 3072.
    int result = width;
    result = 31 * result + height;
    return result;
  }
}
