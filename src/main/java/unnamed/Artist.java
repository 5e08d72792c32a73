/*
 * Models an artist that can be filled in two ways: from JSON-annotated fields, or by streaming one
 * JSON object through the JsonReader constructor, which reads the same keys by hand. validate
 * requires artistId and name, resets an invalid avatar or deep link to null, and passes genres and
 * gradient to checkNonEmptyList. Avatar access and isValid depend on avatar being a network URL.
 * equals and hashCode both cover artistId, name, avatar, genres and gradient but not the deep
 * links.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.URLUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class Artist extends BaseModel implements HasImageObject {

    @JsonField(value = "artistid")
    public String artistId;

    @JsonField(value = "name")
    public String name;

    @JsonField(value = "avatar")
    public String avatar;

    @JsonField(value = "genres")
    private List<String> genres;

    @JsonField(value = "gradient")
    private List<String> gradient;

    @JsonField(value = "vk_deep_link")
    public String deeplinkVk;

    @JsonField(value = "ok_deep_link")
    public String deeplinkOk;

    // region constructor
    @SuppressWarnings("unused")
    public Artist() {
    }

    @SuppressWarnings("unused")
    public Artist(final String artistId, final String name, String avatar, List<String> genres,
                  List<String> gradient,
                  String deeplinkVk, String deeplinkOk) {
        super();
        this.artistId = artistId;
        this.name = name;
        this.avatar = avatar;
        this.genres = genres;
        this.gradient = gradient;
        this.deeplinkVk = deeplinkVk;
        this.deeplinkOk = deeplinkOk;
    }

    /**
     * Consumes exactly one JSON object from the reader, from beginObject through endObject. The
     * reader must be positioned at an object start, and it ends just past that object.
     */
    public Artist(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The local name shadows the name field, which is why the name case assigns through
            // this.
            final String name = jsonReader.nextName();
            switch (name) {
                case "artistid":
                    // nextString returns numbers in string form but throws on null or any other
                    // token, so artistid and name must be strings or numbers whenever their keys
                    // appear.
                    artistId = jsonReader.nextString();
                    break;
                case "name":
                    this.name = jsonReader.nextString();
                    break;
                case "avatar":
                    if (jsonReader.peek() == JsonToken.STRING) {
                        avatar = jsonReader.nextString();
                    } else {
                        // A non-string avatar, such as JSON null, becomes null, and skipValue
                        // consumes it so the next nextName call stays in step; the deep-link cases
                        // follow the same pattern.
                        avatar = null;
                        jsonReader.skipValue();
                    }
                    break;
                case "genres":
                    genres = readStringList(jsonReader);
                    break;
                case "gradient":
                    gradient = readStringList(jsonReader);
                    break;
                case "vk_deep_link":
                    if (jsonReader.peek() == JsonToken.STRING) {
                        deeplinkVk = jsonReader.nextString();
                    } else {
                        deeplinkVk = null;
                        jsonReader.skipValue();
                    }
                    break;
                case "ok_deep_link":
                    if (jsonReader.peek() == JsonToken.STRING) {
                        deeplinkOk = jsonReader.nextString();
                    } else {
                        deeplinkOk = null;
                        jsonReader.skipValue();
                    }
                    break;
                default:
                    // Unknown keys are skipped whole, including any nested objects or arrays.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
    }
    // endregion

    public final List<String> getGenres() {
        return genres != null ? genres : Collections.<String>emptyList();
    }

    public final List<String> getGradient() {
        // Only a gradient of exactly two entries is returned; a list of one or three colors, or
        // null, reads as empty.
        return gradient != null && gradient.size() == 2 ? gradient : Collections.<String>emptyList();
    }

    @Override
    public final ImageObject getImageObject() {
        if (URLUtil.isNetworkUrl(avatar)) {
            return ImageObject.ofResizable(avatar);
        } else {
            return null;
        }
    }

    @Override
    public final boolean isValid() {
        return URLUtil.isNetworkUrl(avatar);
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        checkRequired(artistId);
        checkRequired(name);
        if (isInvalid(avatar)) {
            avatar = null;
        }
        if (isInvalid(deeplinkVk)) {
            deeplinkVk = null;
        }
        if (isInvalid(deeplinkOk)) {
            deeplinkOk = null;
        }
        checkNonEmptyList(genres);
        checkNonEmptyList(gradient);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Artist artist = (Artist) o;

        if (!ObjectUtils.equals(this.artistId, artist.artistId)) {
            return false;
        }
        if (!ObjectUtils.equals(this.name, artist.name)) {
            return false;
        }
        if (!ObjectUtils.equals(this.avatar, artist.avatar)) {
            return false;
        }
        if (!ObjectUtils.equalsLists(this.genres, artist.genres)) {
            return false;
        }
        // Lists are compared with equalsLists, while the scalar fields use equals. Deep links are
        // left out, so artists that differ only in their deep links are equal.
        return ObjectUtils.equalsLists(this.gradient, artist.gradient);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{artistId, name, avatar, genres, gradient});
    }

    /**
     * Returns null rather than an empty list for a non-array value. Each element is read with
     * nextString, so a null entry inside the array throws.
     */
    private static List<String> readStringList(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
            // a non-array value (e.g. null) is consumed and read as no list
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginArray();
        final List<String> result = new ArrayList<>();
        while (jsonReader.hasNext()) {
            result.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return result;
    }

    @Override
    public final List<ImageObject> getThumbs() {
        return null;
    }
}
