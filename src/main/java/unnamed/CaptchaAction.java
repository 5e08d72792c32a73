/*
 * Keeps a captcha dialog in step with an incoming ErrorResponse. A non-null response opens one
 * when none is registered, and a null response dismisses the open one.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class CaptchaAction implements lyq {

    private final MainActivity activity;

    public CaptchaAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        final ErrorResponse errorResponse = (ErrorResponse) o;
        final DialogManager dialogManager = activity.dialogManager;
        // Whether the CAPTCHA key is in dialogs decides the branch, so a second non-null response
        // while a captcha is open does nothing rather than building another dialog.
        if (dialogManager.dialogs.containsKey(DialogType.CAPTCHA)) {
            if (errorResponse == null) {
                dialogManager.dismissDialog(DialogType.CAPTCHA);
            }
        } else if (errorResponse != null) {
            // The dialog's own callback dismisses it by the same DialogType key that was used to
            // register it.
            dialogManager.registerDialog(DialogType.CAPTCHA,
                    new CaptchaDialog(dialogManager.activity,
                            FormatUtils.getButtonText(DialogType.CAPTCHA, dialogManager.activity, true),
                            FormatUtils.getButtonText(DialogType.CAPTCHA, dialogManager.activity, false),
                            errorResponse,
                            () -> dialogManager.dismissDialog(DialogType.CAPTCHA)
                    )
            );

        }
    }

}
