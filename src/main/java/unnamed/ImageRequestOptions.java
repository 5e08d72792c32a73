/*
 * Holds the aln processor whose class ImageBinder uses to tell requests apart.
 */
package unnamed;

public final class ImageRequestOptions {

  public final aln processor;
  public final boolean enabled;

  public ImageRequestOptions(aln processor) {
    this.processor = processor;
    enabled = false;
  }

}
