/*
 * Treats the keyboard done action on the password field as a click on the login button.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PasswordSubmitListener implements TextView.OnEditorActionListener {

    private final LoginFragment fragment;

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns true only for done, which consumes the action; other actions return false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.loginButton.callOnClick();
            return true;
        } else {
            return false;
        }
    }

    PasswordSubmitListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

}
