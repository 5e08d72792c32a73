/*
 * Screen that requests a confirmation code again for the phone and service held in its state. The
 * resend button picks the provider's send call and shows loading for the request's lifetime. It
 * then routes on the result: code entry on success, phone entry for error kind 1, or an error
 * screen carrying retry data. The rest of the constructor fills texts from state and resources and
 * colours the button from a theme attribute chosen by provider.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

public class ResendCodeScreen extends ProviderScreen<ConfirmScreenState> {

    /**
     * Both strings must have a glyph in the info text's font before either one replaces the "+" in
     * the message.
     */
    private static final String[] HEARTS = {"\uD83D\uDC99", "\uD83D\uDC9B"};

    public ResendCodeScreen(ScreenHost.ScreenFactory f, Bundle savedInstanceState) {
        super(f, savedInstanceState);

        ViewUtils2.inflate(R.layout.screen_resend_code, getContainer());

        final View resendBtn = findViewById(R.id.resend_button);

        ViewUtils2.setOnClick(resendBtn, () -> {
            lyf<CodeSentResponse> response;
            switch (getProviderType()) {
                case Tele2:
                    response = getComponent().dataComponent.cacheStore.sendCodeTele2(stateHolder.getState().phone, stateHolder.getState().serviceId);
                    break;

                case Megafon:
                    response = getComponent().dataComponent.cacheStore.sendCodeMegafon(stateHolder.getState().phone, stateHolder.getState().serviceId);
                    break;

                // An unrecognised provider is logged and nothing is sent.
                default:
                    Logger.logError("Unknown providerType " + getProviderType().value);
                    return;
            }
            subscribe(
                    response
                            .doOnSubscribe(new ResendEnableCallback(this))
                            .doAfterTerminate(new ResendDisableCallback(this)),
                    result -> {
                        if (result.isErrorFree()) {
                            // The response's codeResendTimeout is carried into the code entry
                            // state together with the phone, service and price from this screen.
                            getPresenter().open(CodeEntryScreen.class, new CodeEntryState(
                                    getProviderType(), stateHolder.getState().phone, stateHolder.getState().serviceId, result.codeResendTimeout, stateHolder.getState().price));
                        } else if(result.errorKind == 1) {
                            getPresenter().open(PhoneEntryScreen.class,
                                    new PhoneEntryState(getProviderType(), getErrorText(result)));
                        } else {
                            showError(getErrorText(result), getErrorTitle(result));
                        }
                    },
                    throwable -> showError(getErrorMessage(throwable), getErrorTitle((ApiError) null))
            );
        });

        final TextView resendInfo = (TextView) findViewById(R.id.resend_info);

        TextPaint paint = resendInfo.getPaint();
        boolean heartsSupported = true;
        // A single missing glyph makes both message variants fall back to a plain " + ".
        for (String heart : HEARTS) {
            if (!PaintGlyphCompat.hasGlyph(paint, heart)) {
                heartsSupported = false;
                break;
            }
        }
        final boolean vkSocial = activity.userInfo.userType == SocialAccount.Network2.VK;
        // Tele2 gets its own text. Otherwise the text depends on whether the signed-in account
        // type is VK: HEARTS[0] replaces "+" for VK and HEARTS[1] for any other account type.
        resendInfo.setText(
                stateHolder.getState().type == ProviderType.Tele2 ? getString(R.string.resend_code_info_tele2)
                        :vkSocial ? getString(R.string.resend_code_info_vk).replace("+", heartsSupported ? HEARTS[0] : " + ")
                            : getString(R.string.resend_code_info_ok).replace("+", heartsSupported ? HEARTS[1] : " + ")
        );

        final TextView title = (TextView) findViewById(R.id.resend_title);
        title.setText(stateHolder.getState().title);

        final TextView text = (TextView) findViewById(R.id.resend_text);
        text.setText(stateHolder.getState().text);

        final TypedValue typedValue = new TypedValue();

        if (stateHolder.getState().type == ProviderType.Tele2) {
            activity.getTheme().resolveAttribute(R.themeattr.resendButtonTele2, typedValue, true);
        } else {
            // megafon && default
            activity.getTheme().resolveAttribute(R.themeattr.resendButtonMegafon, typedValue, true);
        }

        // A non-zero resourceId means the attribute points to a resource; zero means the attribute
        // holds an inline colour in data.
        if (typedValue.resourceId != 0) {
            resendBtn.setBackgroundResource(typedValue.resourceId);
        } else {
            resendBtn.setBackgroundColor(typedValue.data);
        }

        bindSubmitClick();
    }

    @Override
    protected final ProviderType getProviderType() {
        return stateHolder.getState().type;
    }

    private void showError(String errorText, String errorTitle) {
        openErrorScreen(errorText, errorTitle, new ErrorScreenState.ServiceRetryData(stateHolder.getState().phone, stateHolder.getState().serviceId,
                stateHolder.getState().price));
    }
}
