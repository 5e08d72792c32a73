/*
 * Base model for responses that carry an error title, a reason and a numeric error kind.
 * Subclasses call super.validate() first, so errorKind is checked before their own fields.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public abstract class ApiError extends BaseModel {

    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedField(name = "error_title")
    public String errorTitle;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedField(name = "error_reason")
    public String errorReason;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedField(name = "error_kind")
    public int errorKind;

    /**
     * Zero means no error; any other value, negatives included, counts as an error.
     */
    public final boolean isErrorFree() {
        return this.errorKind == 0;
    }

    @Override
    public void validate() throws ApiModel.ValidationException {
        super.validate();

        // errorKind must be both non-null and present in the parsed data.
        validateNotNull(errorKind);
        validateNotMissed(errorKind);
    }

}
