/*
 * Holds the settings an input dialog reads: the activity used to show the keyboard, the initial
 * text, the hint, optional length bounds that may be null, and the callbacks. The only constructor
 * fixes the labels to action_save and action_ok and leaves negativeCallback and dismissCallback
 * null. With such a config, NegativeClickListener only dismisses and InputDialogDismissListener
 * does nothing.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class InputDialogConfig {
    public final MainActivity inputMethod;
    public final int positiveLabelRes;
    public final int negativeLabelRes;
    public final String text;
    public final String hint;
    public final Integer minLength;
    public final Integer maxLength;
    final lyq<String> positiveCallback;
    final lyq<String> negativeCallback;
    final lyp dismissCallback;

    public InputDialogConfig(MainActivity inputMethod, String text, String hint,
                             Integer minLength, Integer maxLength, lyq<String> cbPositive) {
        this.inputMethod = inputMethod;
        positiveLabelRes = R.string.action_save;
        negativeLabelRes = R.string.action_ok;
        this.text = text;
        this.hint = hint;
        this.minLength = minLength;
        this.maxLength = maxLength;
        positiveCallback = cbPositive;
        negativeCallback = null;
        dismissCallback = null;
    }
}
