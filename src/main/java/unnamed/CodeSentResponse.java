/*
 * Error-bearing response that reports whether a code was sent and how long to wait before
 * resending. ApiError's errorKind check runs first, then both fields must be present.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public class CodeSentResponse extends ApiError {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "is_code_sent")
    public boolean codeSent;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedField(name = "code_resend_timeout")
    public int codeResendTimeout;

    @Override
    public void validate() throws ApiModel.ValidationException {
        super.validate();

        validateNotNull(codeSent);
        validateNotMissed(codeSent);
        validateNotNull(codeResendTimeout);
        validateNotMissed(codeResendTimeout);
    }

}
