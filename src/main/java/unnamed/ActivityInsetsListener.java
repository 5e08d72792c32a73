/*
 * Sets a layout's bottom margin clear of the bottom system-window inset of an
 * AuthorizationErrorActivity and stores that inset on the activity. The margin is rebuilt from a
 * fixed base on each call, so repeated calls never add up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.viewcontrollers.startup.AuthorizationErrorActivity;

public final class ActivityInsetsListener implements kh {
    private final AuthorizationErrorActivity activity;
    private final ViewGroup.MarginLayoutParams layoutParams;
    private final int baseBottomMargin;

    @Override
    public final kt a(final View view, final kt insets) {
        AuthorizationErrorActivity authorizationErrorActivity = this.activity;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        // The inset is added to the base, not to the current margin. A base of 16 and an inset of
        // 48 give 64 on every call.
        marginLayoutParams.bottomMargin = this.baseBottomMargin + insets.getSystemWindowInsetBottom();
        authorizationErrorActivity.contentView.requestLayout();
        authorizationErrorActivity.rootView.requestLayout();
        authorizationErrorActivity.bottomInset = insets.getSystemWindowInsetBottom();
        return insets.eY();
    }

    public ActivityInsetsListener(AuthorizationErrorActivity authorizationErrorActivity, ViewGroup.MarginLayoutParams marginLayoutParams, int baseBottomMargin) {
        this.activity = authorizationErrorActivity;
        this.layoutParams = marginLayoutParams;
        this.baseBottomMargin = baseBottomMargin;
    }
}
