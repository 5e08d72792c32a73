/*
 * Describes a banner with title, subtitle, id, an optional image and a list of gradient strings,
 * read from JSON keys and passed between Android components as a Parcelable. validate checks title
 * and id with cZ, and clears image and subtitle when cY holds for them. The image is exposed as a
 * resizable ImageObject only when it is a network URL, and isValid applies the same test.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

@SuppressWarnings({"PublicField", "FinalClass"})
public final class GradientBanner extends BaseModel implements Parcelable, HasImageObject {

    // Rebuilds banners through the protected Parcel constructor and allocates typed arrays for
    // Android.
    public static final Creator<GradientBanner> CREATOR = new Creator<GradientBanner>() {
        @Override
        public GradientBanner createFromParcel(final Parcel source) {
            return new GradientBanner(source);
        }

        @Override
        public GradientBanner[] newArray(final int size) {
            return new GradientBanner[size];
        }
    };

    @JsonKey(name = "title")
    public String title;
    @JsonKey(name = "image")
    private String image;
    @JsonKey(name = "id")
    public String id;
    @JsonKey(name = "subtitle")
    public String subtitle;
    @JsonKey(name = "gradient")
    private List<String> gradient;

    public GradientBanner() {
    }

    // Reads the fields in the exact order writeToParcel writes them: title, id, image, subtitle,
    // gradient. Changing one side without the other would shift values into the wrong fields.
    protected GradientBanner(final Parcel parcel) {
        title = parcel.readString();
        id = parcel.readString();
        image = parcel.readString();
        subtitle = parcel.readString();
        gradient = parcel.createStringArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(subtitle);
        dest.writeStringList(gradient);
    }

    // Returns the stored list only when it has exactly two entries. For example, two strings pass,
    // while one or three give an immutable empty list.
    public final List<String> getGradient() {
        return gradient != null && gradient.size() == 2 ? gradient : Collections.<String>emptyList();
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        cZ(title);
        if (cY(image)) {
            image = null;
        }
        if (cY(subtitle)) {
            subtitle = null;
        }
        cZ(id);
        // subtitle may already have been set to null just above by the time it is passed here.
        da(subtitle);
        da(gradient);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final GradientBanner e = (GradientBanner) o;
        return ObjectUtils.equals(title, e.title)
                && ObjectUtils.equals(image, e.image)
                && ObjectUtils.equals(id, e.id)
                && ObjectUtils.equals(subtitle, e.subtitle)
                && ObjectUtils.listsEqual(gradient, e.gradient);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{title, image, id, subtitle, gradient});
    }

    @Override
    public final ImageObject getImageObject() {
        // URLUtil.isNetworkUrl accepts only http and https URLs, so a null image or any other
        // scheme gives null rather than an ImageObject.
        return URLUtil.isNetworkUrl(image) ? ImageObject.ofResizable(image) : null;
    }

    @Override
    public final boolean isValid() {
        return URLUtil.isNetworkUrl(image);
    }

    @Override
    public final List<ImageObject> getThumbs() {
        // Banners carry no thumbnails, and this returns null rather than an empty list.
        return null;
    }

}
