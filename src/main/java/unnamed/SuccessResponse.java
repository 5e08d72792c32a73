/*
 * Holds a single primitive boolean result. There is no validate override, so no check runs on it.
 */
package unnamed;

public final class SuccessResponse extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "result")
    public boolean success;

}
