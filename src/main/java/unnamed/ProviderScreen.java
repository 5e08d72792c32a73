/*
 * Common behavior for operator code screens. It maps API errors and throwables to localized text
 * and titles, opens the error screen, and forwards loading, confirm and dismiss actions to the
 * parent ScreenNavigator. Subclasses supply the provider type that goes into ErrorScreenState.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.io.IOException;

/**
 * Shared base for provider screens. Requires that the activity is a MainActivity and that fragment
 * is shown in a ScreenNavigator (the provider dialog); otherwise the casts throw.
 */
public abstract class ProviderScreen<TState extends ScreenArgs> extends StatefulScreen<TState> {

    protected abstract ProviderType getProviderType();

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }

    public ProviderScreen(ScreenHost.ScreenFactory factory, @Nullable Bundle state) {
        super(factory, state);
    }

    /**
     * Must be called after the layout containing action_button is inflated; a tap dismisses the
     * parent navigator.
     */
    protected final void bindSubmitClick() {
        ViewUtils2.bindClick(findViewById(R.id.action_button), new SubmitClickListener(this));
    }

    /**
     * Moves the parent to its confirm step with the price and the second argument, which
     * CodeEntryScreen fills with the payment option name.
     */
    protected final void showErrorMessage(String price, String code) {
        ((ScreenNavigator) fragment.getParentFragment()).navigateToConfirm(price, code);
    }

    final void setLoading(boolean loading) {
        ((ScreenNavigator) fragment.getParentFragment()).setLoading(loading);
    }

    /**
     * ErrorScreenState's constructor takes the title before retryData and the text last, so the
     * arguments are reordered here.
     */
    protected final void openErrorScreen(String errorText, String errorTitle, ErrorScreenState.RetryData retryData) {
        getPresenter().openScreen(ErrorScreen.class, new ErrorScreenState(getProviderType(), errorTitle, retryData, errorText));
    }

    /**
     * The server-provided reason is used when present; a null reason falls back to the general
     * provider error.
     */
    protected final String getErrorText(@NonNull ApiError error) {
        if (error.errorReason != null)
            return error.errorReason;

        return getString(R.string.common_megafon_provider_general_error);
    }

    /**
     * An IOException or any subclass counts as a network problem; every other throwable gets the
     * general error.
     */
    protected final String getErrorMessage(Throwable throwable) {
        if (throwable instanceof IOException)
            return getString(R.string.common_global_error_network);

        return getString(R.string.common_megafon_provider_general_error);
    }

    /**
     * A null error, as passed on throwable paths, or a null errorTitle gives the general title.
     */
    protected final String getErrorTitle(@Nullable ApiError error) {
        if (error != null && error.errorTitle != null) {
            return error.errorTitle;
        } else {
            return getString(R.string.common_megafon_provider_general_error_title);
        }
    }

    /**
     * Does nothing when nothing in the container has focus. Otherwise it hides the keyboard for
     * that view's window and moves focus to the decor view.
     */
    protected final void hideKeyboard() {
        final View focusView = getContainer().findFocus();
        if (focusView == null) {
            return;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) (activity).getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        activity.getWindow().getDecorView().requestFocus();
    }
}
