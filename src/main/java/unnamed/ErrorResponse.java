/*
 * Maps an error payload's status, message, time and captcha URL and signature onto fields, adding
 * no checks or behavior of its own.
 */
package unnamed;

public class ErrorResponse extends BaseModel {
    @JsonField(value = "status")
    private long status;

    @JsonField(value = "message")
    public String message;

    @JsonField(value = "datetime")
    private String datetime;

    @JsonField(value = "captcha_url")
    public String captchaUrl;

    @JsonField(value = "captcha_sig")
    public String captchaSignature;
}
