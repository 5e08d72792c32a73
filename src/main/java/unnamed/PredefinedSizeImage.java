/*
 * Holds an image url with optional height and width, and orders images by their larger side so
 * they can be sorted by size. validate sets each field to null when cY flags it. equals, hashCode
 * and toString use the three annotated fields but ignore the cached size.
 */
package unnamed;

import java.util.Arrays;

import ru.touchin.templates.ApiModel;

/**
 * Image with a predefined size.
 */
public final class PredefinedSizeImage extends BaseModel implements Comparable {

    @eoh(Vn = "height")
    Integer height;

    @eoh(Vn = "width")
    Integer width;

    @eoh(Vn = "url")
    String url;

    /**
     * Cached max(height, width), computed on the first getPixelSize call and reused afterwards.
     */
    private Integer pixelSize;

    public PredefinedSizeImage() {
    }

    public PredefinedSizeImage(String url) {
        this.url = url;
    }

    /**
     * A missing dimension counts as 0: height 300 and width null give 300, and both null give 0.
     */
    private int getPixelSize() {
        if (pixelSize == null) {
            pixelSize = Math.max(height != null ? height : 0, width != null ? width : 0);
        }
        return pixelSize;
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        if (cY(height)) {
            height = null;
        }
        if (cY(width)) {
            width = null;
        }
        if (cY(url)) {
            url = null;
        }
    }

    @Override
    public final String toString() {
        return "PredefinedSizeImage{" +
                "height=" + height +
                ", width=" + width +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PredefinedSizeImage that = (PredefinedSizeImage) o;
        return ObjectUtils.equals(height, that.height)
                && ObjectUtils.equals(width, that.width)
                && ObjectUtils.equals(url, that.url);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{height, width, url});
    }

    /**
     * Sorts ascending by pixel size, so height 200 and width 400 (size 400) comes before 800 by
     * 600 (size 800), and equal sizes compare as 0. A null argument returns -1. An argument that
     * is not a PredefinedSizeImage throws ClassCastException at the cast.
     */
    @Override
    public final int compareTo(final Object another) {
        PredefinedSizeImage secondImage = (PredefinedSizeImage) another;
        if (secondImage == null) {
            return -1;
        }
        int file1Size = getPixelSize();
        int file2Size = secondImage.getPixelSize();
        return file1Size < file2Size ? -1 : ((file1Size == file2Size) ? 0 : 1);
    }

}
