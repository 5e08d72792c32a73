/*
 * Holds a block of albums read from JSON (id, title, description, tags, a feed title and a list of
 * gradient strings) and passes it between Android components as a Parcelable. validate checks the
 * fields and turns an absent feed title into null. CREATOR and the Parcel constructor rebuild what
 * writeToParcel wrote, and equals and hashCode use all six fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class AlbumBlock extends BaseModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AlbumBlock> CREATOR = new Creator<AlbumBlock>() {
        @Override
        public AlbumBlock[] newArray(final int size) {
            return new AlbumBlock[size];
        }

        @Override
        public AlbumBlock createFromParcel(final Parcel source) {
            return new AlbumBlock(source);
        }
    };

    @JsonKey(name = "id")
    public String id;
    @JsonKey(name = "title")
    public String title;
    @JsonKey(name = "description")
    public String description;
    @JsonKey(name = "tags")
    private String tags;
    @JsonKey(name = "tag_feed_albums_title")
    public String albumBlockTitle;
    @JsonKey(name = "gradient")
    private List<String> gradient;

    public AlbumBlock() {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other mixes up the fields. The gradient list is created empty first because
     * readStringList fills an existing list.
     */
    protected AlbumBlock(final Parcel in) {
        super();
        id = in.readString();
        title = in.readString();
        description = in.readString();
        tags = in.readString();
        albumBlockTitle = in.readString();
        gradient = new ArrayList<>();
        in.readStringList(gradient);
    }

    /**
     * Returns the gradient only when it holds exactly two entries. A null list or one with one or
     * three entries gives an immutable empty list, so callers can test isEmpty instead of null.
     */
    public final List<String> getGradient() {
        if (gradient != null && gradient.size() == 2) {
            return gradient;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(id);
        validateNotNull(title);
        validateNotNull(description);
        validateNotNull(tags);
        // A feed title that the base class reports as missing is stored as null, so later code
        // only needs a null check.
        if (isMissing(albumBlockTitle)) {
            albumBlockTitle = null;
        }
        validateMissingOrNotNull(gradient);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only another AlbumBlock can be
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AlbumBlock that = (AlbumBlock) o;

        return ObjectUtils.equals(id, that.id)
                && ObjectUtils.equals(title, that.title)
                && ObjectUtils.equals(description, that.description)
                && ObjectUtils.equals(tags, that.tags)
                && ObjectUtils.equals(albumBlockTitle, that.albumBlockTitle)
                && ObjectUtils.isCollectionsEquals(gradient, that.gradient);

    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{id, title, description, tags, albumBlockTitle, gradient});
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(tags);
        dest.writeString(albumBlockTitle);
        dest.writeStringList(gradient);
    }

}
