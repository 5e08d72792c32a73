/*
 * Shows a captcha in a dialog. show inflates the layout, then bindContent wires the header, image,
 * input field and the two captcha actions, builds the dialog, binds the buttons and shows it. The
 * confirm and skip actions both reply through the session state reached from host, using the
 * signature in captchaData.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class CaptchaDialog extends HeaderedDialog {
   final CoreComponent host;
   final ErrorResponse captchaData;

   public CaptchaDialog(MainActivity activity, String positiveText, String negativeText, ErrorResponse captchaData, Action completer) {
      super(activity, captchaData.message, null, positiveText, negativeText, null, null, completer, null);
      this.host = activity.getCoreComponent();
      this.captchaData = captchaData;
   }

   @Override
   public final void show() {
      View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_captcha, null);
      this.bindContent(view);
   }

   @Override
   protected final void bindContent(View view) {
      HeaderBlockView header = (HeaderBlockView)view.findViewById(R.id.captcha_header);
      SimpleDraweeView captchaImage = (SimpleDraweeView)view.findViewById(R.id.captcha_image);
      EditText captchaInput = (EditText)view.findViewById(R.id.captcha_input);
      captchaInput.setFocusable(true);
      captchaInput.requestFocus();
      // Both actions are stored before bindButtons is called further down, replacing whatever
      // positive and negative actions the parent held.
      Action positiveAction = new CaptchaConfirmAction(this, captchaInput);
      Action negativeAction = new CaptchaSkipAction(this);
      this.positiveAction = positiveAction;
      this.negativeAction = negativeAction;
      header.setHeader(this.header);
      // Fixes the image's width-to-height ratio at 2.6, so its height follows from its laid-out
      // width.
      captchaImage.setAspectRatio(2.6F);
      captchaImage.setImageURI(this.captchaData.captchaUrl);
      this.dialog = new lu.a(this.activity).H(false).aw(view).fu();
      // The built dialog is checked for null before each use; when it is null, no dismiss listener
      // is set and nothing is shown.
      if (this.dialog != null) {
         this.dialog.setOnDismissListener(new HeaderedDialogCloseListener(this));
      }

      this.bindButtons(view);
      if (this.dialog != null) {
         Window window = this.dialog.getWindow();
         // Mode 4 is the standard soft-input state that asks for the keyboard to be shown,
         // matching the focus requested on the input above.
         window.setSoftInputMode(4);
         this.dialog.show();
      }

   }
}
