/*
 * Positive-button action for a CaptchaDialog: it sends the captcha signature, paired with the text
 * typed into the input field, to the session state.
 */
package unnamed;

import android.widget.EditText;

final class CaptchaConfirmAction implements Action {
   private final CaptchaDialog dialog;
   private final EditText input;

   @Override
   public final void run() {
      CaptchaDialog captchaDialog = this.dialog;
      EditText captchaInput = this.input;
      CoreComponent host = captchaDialog.host;
      // The text is read when run executes, not when the action is built, so it holds whatever the
      // user has typed by then.
      SafePair<String, String> reply = new SafePair<String, String>(captchaDialog.captchaData.captchaSignature, captchaInput.getText().toString());
      host.dataComponent.cacheStore.sessionState.emitSignature(reply);
   }

   CaptchaConfirmAction(CaptchaDialog dialog, EditText input) {
      this.dialog = dialog;
      this.input = input;
   }
}
