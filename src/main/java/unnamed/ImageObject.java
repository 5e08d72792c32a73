/*
 * Holds an image either as one resizable base URL or as a list of fixed-size variants, and turns a
 * requested width and height into a concrete URL. A resizable image always takes precedence over
 * static ones. validate checks the static variants and sorts them in place, and getScaledUrl then
 * picks the first variant, in that order, that is large enough.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ru.touchin.templates.ApiModel;

@SuppressWarnings({"FinalClass", "PublicField"})
public class ImageObject extends BaseModel {

    // A null url gives an object with neither form set. For such an object getScaledUrl returns
    // null and hasImages returns false.
    public static ImageObject ofResizable(final String url) {
        final ImageObject imageObject = new ImageObject();
        if (url != null) {
            imageObject.resizeableImage = new ResizableImage(url);
        }
        return imageObject;
    }

    public static ImageObject ofStatic(final String url) {
        final ImageObject imageObject = new ImageObject();
        if (url != null) {
            imageObject.staticImageList = Collections.singletonList(new PredefinedSizeImage(url));
        }
        return imageObject;
    }

    @JsonKey(name = "static_images")
    public List<PredefinedSizeImage> staticImageList;
    @JsonKey(name = "resizable_image")
    public ResizableImage resizeableImage;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        if (cY(staticImageList)) {
            staticImageList = null;
        } else {
            a(staticImageList, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
            Collections.sort(staticImageList);
        }
        if (cY(resizeableImage)) {
            resizeableImage = null;
        } else {
            resizeableImage.validate();
        }
    }

    // For the resizable form, if either side is over 1000, both sides are scaled by the smaller of
    // 1000/width and 1000/height and then truncated. For example, 2000x500 gives a scale of 0.5
    // and a URL ending in _1000-250. For static images it returns the first variant, in list
    // order, whose rectangle contains the requested one, skipping variants without a width or
    // height.
    public final String getScaledUrl(int width, int height) {

        if (resizeableImage != null && resizeableImage.url != null) {
            final ResizableImage resizableImage = resizeableImage;

            if (resizableImage.url == null) {
                return null;
            }

            // keep both sides within 1000 preserving the aspect ratio
            if (width > 1000 || height > 1000) {
                final float scale = Math.min(1000f / width, 1000f / (float) height);
                height = (int) (height * scale);
                width = (int) (width * scale);
            }

            return String.format(Locale.US, "%s_%d-%d", resizableImage.url, width, height);
        } else if (staticImageList != null && !staticImageList.isEmpty()) {
            final Rect desiredSize = new Rect(0, 0, width, height);
            final Rect imageSize = new Rect();
            for (final PredefinedSizeImage image : staticImageList) {
                if (image.width == null || image.height == null) {
                    continue;
                }
                imageSize.set(0, 0, image.width, image.height);
                if (imageSize.contains(desiredSize)) {
                    return image.url;
                }
            }
            // When no variant is large enough, the last entry is returned even if it has no width,
            // height or url.
            return staticImageList.get(staticImageList.size() - 1).url;
        }
        return null;
    }

    public final boolean hasImages() {
        return (resizeableImage != null && resizeableImage.url != null)
                || (staticImageList != null && ListStream.of(staticImageList).match(input -> input.url != null, 0));
    }

    @SuppressWarnings("PMD.CollapsibleIfStatements")
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageObject that = (ImageObject) o;

        return ObjectUtils.equals(resizeableImage, that.resizeableImage)
                && ObjectUtils.listsEqual(staticImageList, that.staticImageList);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{resizeableImage, staticImageList});
    }

    @Override
    public String toString() {
        return "ImageObject{" +
                "staticImageList=" + staticImageList +
                ", resizeableImage=" + resizeableImage +
                '}';
    }

    // Requests 0x0, so a resizable image yields its url with the suffix _0-0, and a static list
    // yields the first sized variant whose rectangle contains an empty one.
    public final String getUrl() {
        return getScaledUrl(0, 0);
    }
}
