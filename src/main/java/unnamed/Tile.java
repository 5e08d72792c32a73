/*
 * Models a tile whose id, title, icon, color and position are required by validate, while image
 * and gradient stay optional and unchecked. The icon and image URLs are wrapped lazily into image
 * objects, which are cached in two fields not mapped from JSON. Equality covers the seven JSON
 * fields but not those caches.
 */
package unnamed;

import android.webkit.URLUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class Tile extends BaseModel {

    @JsonField(value = "id")
    public String id;

    @JsonField(value = "title")
    public String title;

    @JsonField(value = "icon")
    private String icon;

    @JsonField(value = "color")
    private String color;

    @JsonField(value = "position")
    private Integer position;

    @JsonField(value = "image")
    private String image;

    @JsonField(value = "gradient")
    private List<String> gradient;

    private HasImageObject iconHasImageObjectV2;

    private HasImageObject imageHasImageObjectV2;

    // region constructor
    @SuppressWarnings("unused")
    public Tile() {
        super();
    }
    // endregion

    public final List<String> getGradient() {
        // As in Artist, only a two-entry gradient is returned; anything else, including null,
        // reads as an empty list.
        return gradient != null && gradient.size() == 2 ? gradient : Collections.<String>emptyList();
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        checkRequired(id);
        checkRequired(title);
        checkRequired(icon);
        checkRequired(color);
        checkRequired(position);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Tile tile = (Tile) o;

        if (!ObjectUtils.equals(this.id, tile.id)) {
            return false;
        }
        if (!ObjectUtils.equals(this.title, tile.title)) {
            return false;
        }
        if (!ObjectUtils.equals(this.icon, tile.icon)) {
            return false;
        }
        if (!ObjectUtils.equals(this.color, tile.color)) {
            return false;
        }
        if (!ObjectUtils.equals(this.gradient, tile.gradient)) {
            return false;
        }
        if (!ObjectUtils.equals(this.image, tile.image)) {
            return false;
        }
        return ObjectUtils.equals(this.position, tile.position);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares and leaves out the cached wrappers, so
        // a tile equals and hashes like a fresh copy made before its image objects are built.
        return Arrays.hashCode(new Object[]{id, title, icon, color, position, image, gradient});
    }

    public final HasImageObject getIconImageObject() {
        // The wrapper is built once and then returned from the cache. When icon is not an http or
        // https URL, nothing is cached, so each call checks it again and returns null.
        if (iconHasImageObjectV2 == null) {
            if (!URLUtil.isNetworkUrl(icon)) {
                return null;
            }
            iconHasImageObjectV2 = new BaseHasImageObject(ImageObject.ofResizable(icon));
        }
        return iconHasImageObjectV2;
    }

    /**
     * Same lazy cache as the icon getter, applied to the optional image URL, so a tile without an
     * image yields null.
     */
    public final HasImageObject getImageImageObject() {
        if (imageHasImageObjectV2 == null) {
            if (!URLUtil.isNetworkUrl(image)) {
                return null;
            }
            imageHasImageObjectV2 = new BaseHasImageObject(ImageObject.ofResizable(image));
        }
        return imageHasImageObjectV2;
    }
}
