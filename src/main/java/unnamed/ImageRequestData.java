/*
 * Immutable request that pairs a valid HasImageObject with a target size and optional options, and
 * turns them into a scaled image URL.
 */
package unnamed;

public final class ImageRequestData {

  public final HasImageObject imageObject;
  public final ImageTargetSize targetSize;
  public final ImageRequestOptions options;

  public ImageRequestData(final HasImageObject imageObject, final ImageTargetSize targetSize,
                          final ImageRequestOptions options) {
    // A null imageObject fails here with NullPointerException, and an invalid one with
    // IllegalArgumentException.
    if (!imageObject.isValid()) {
      throw new IllegalArgumentException("Must be valid image object!");
    }
    this.imageObject = imageObject;
    this.targetSize = targetSize;
    this.options = options;
  }

  public ImageRequestData(HasImageObject imageObject, ImageTargetSize targetSize) {
    this(imageObject, targetSize, null);
  }

  public final String getImageUrl() {
    return buildUrl(targetSize);
  }

  /**
   * Returns the URL of the image object scaled to the given target size.
   *
   * @return the URL
   */
  public final String buildUrl(ImageTargetSize targetSize) {
    // isValid can be true through thumbnails alone, so a missing main image object can still reach
    // this point and is rejected here.
    if (imageObject.getImageObject() == null) {
      throw new IllegalStateException("Check valid first!");
    }

    // Any target size may be passed, not just the stored one; getImageUrl passes the stored size.
    String url = imageObject.getImageObject().getScaledUrl(targetSize.width, targetSize.height);
    if (url == null) {
      throw new IllegalStateException("Check valid first!");
    }

    return url;
  }

  @Override
  public final String toString() {
    // options are left out of the string.
    return "ImageRequestData{" +
        "imageObject=" + imageObject +
        ", imageTargetSize=" + targetSize +
        '}';
  }
}
