/*
 * Holds a deep link and a web fallback link, each optional. validate resets whichever one
 * isInvalid flags to null, and hasLink reports whether at least one is left.
 */
package unnamed;

import java.util.Arrays;

import ru.touchin.templates.ApiModel;

public final class AppLink extends BaseModel {

    @JsonField(value = "deeplink")
    public String deeplink;

    @JsonField(value = "web_fallback")
    public String webFallback;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        if (isInvalid(deeplink)) {
            deeplink = null;
        }
        if (isInvalid(webFallback)) {
            webFallback = null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison and a null-tolerant check on both links keep equals consistent
        // with hashCode, which hashes the same two fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AppLink appLink = (AppLink) o;

        if (!ObjectUtils.equals(this.deeplink, appLink.deeplink)) {
            return false;
        }
        return ObjectUtils.equals(this.webFallback, appLink.webFallback);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{deeplink, webFallback});
    }

    public final boolean hasLink() {
        return webFallback != null || deeplink != null;
    }

}
