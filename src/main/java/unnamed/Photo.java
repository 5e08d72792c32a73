/*
 * Holds one photo's width, height and two URLs, checks them in validate after the BaseModel
 * checks, and exposes the image through HasImageObject as a static ImageObject built from url,
 * with no thumbnails. equals and hashCode use all four fields.
 */
package unnamed;

import android.webkit.URLUtil;

import java.util.Arrays;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class Photo extends BaseModel implements HasImageObject {
    @eoh(Vn = "width")
    public int width;
    @eoh(Vn = "height")
    public int height;
    @eoh(Vn = "photo")
    public String url;
    @eoh(Vn = "large_photo")
    public String largeUrl;

    public Photo() {
    }

    public Photo(int width, int height, String url, String largeUrl) {
        this.width = width;
        this.height = height;
        this.url = url;
        this.largeUrl = largeUrl;
    }

    /**
     * Runs the base checks first, then requires both dimensions above zero. A photo with width 0
     * and height 480 fails with "Width is non-positive" before height is looked at. url and
     * largeUrl reach cZ only after both dimension checks pass.
     */
    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        if (width <= 0) {
            throw new ApiModel.ValidationException("Width is non-positive");
        }
        if (height <= 0) {
            throw new ApiModel.ValidationException("Height is non-positive");
        }
        cZ(url);
        cZ(largeUrl);
    }

    @Override
    public final ImageObject getImageObject() {
        return ImageObject.ofStatic(url);
    }

    @Override
    public final List<ImageObject> getThumbs() {
        return null;
    }

    /**
     * True only when URLUtil.isNetworkUrl accepts url, for instance an http or https address;
     * largeUrl plays no part.
     */
    @Override
    public final boolean isValid() {
        return URLUtil.isNetworkUrl(url);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Photo photo = (Photo) o;
        return width == photo.width
                && height == photo.height
                && ObjectUtils.equals(url, photo.url)
                && ObjectUtils.equals(largeUrl, photo.largeUrl);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{width, height, url, largeUrl});
    }

}
