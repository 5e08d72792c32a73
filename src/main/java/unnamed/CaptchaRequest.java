package unnamed;

/**
 * One request's captcha state: the signature from the API's captcha error and the user's answer,
 * sent back as captcha_sig and captcha_key on the retry.
 */
public final class CaptchaRequest {

    public String signature;

    public String captchaAnswer;
}
