/*
 * Wraps a single image URL read from JSON. validate turns an absent URL into null, and instances
 * are compared, hashed and printed by that URL alone.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class ResizableImage extends BaseModel {

    @JsonKey(name = "url")
    public String url;

    public ResizableImage() {
        super();
    }

    public ResizableImage(final String url) {
        super();
        this.url = url;
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        if (isMissing(url)) {
            url = null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ResizableImage that = (ResizableImage) o;

        return ObjectUtils.equals(url, that.url);

    }

    @Override
    public final int hashCode() {
        // A null url hashes to 0, so hashCode never dereferences null.
        return (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResizableImage{" + "url='" + url + '\'' + '}';
    }

}
