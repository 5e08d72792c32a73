/*
 * Negative-button action for a CaptchaDialog: it emits the captcha signature with a null answer,
 * where the confirm action would send the typed text.
 */
package unnamed;

final class CaptchaSkipAction implements Action {
   private final CaptchaDialog dialog;

   @Override
   public final void run() {
      CaptchaDialog captchaDialog = this.dialog;
      CoreComponent host = captchaDialog.host;
      SafePair<String, String> reply = new SafePair<String, String>(captchaDialog.captchaData.captchaSignature, null);
      host.dataComponent.cacheStore.sessionState.emitSignature(reply);
   }

   CaptchaSkipAction(CaptchaDialog dialog) {
      this.dialog = dialog;
   }
}
