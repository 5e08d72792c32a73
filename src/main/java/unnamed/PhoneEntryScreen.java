/*
 * Lets the user type a phone number through an input mask and request a confirmation code from the
 * chosen provider. Continue strips the number to digits and sends it through the Tele2 or Megafon
 * call. Success leads to code entry or the confirmation screen, and an error of kind 1 shows
 * inline. Other errors and thrown exceptions open the error screen with PlainRetryData so retry
 * repeats the same request. The provider also sets the title and the continue button's background,
 * and ContinueButtonEnabler enables the button.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class PhoneEntryScreen extends ProviderScreen<PhoneEntryState> {
    private final EditText phoneInput;
    private final TextView errorText;

    final View continueButton;

    public PhoneEntryScreen(ScreenHost.ScreenFactory factory, final Bundle savedInstanceState) {
        super(factory, savedInstanceState);
        ViewUtils2.inflate(R.layout.screen_phone_entry, getContainer());

        TextView title = (TextView) findViewById(R.id.text);

        phoneInput = (EditText) findViewById(R.id.phoneInput);
        MaskRegistry registry = MaskRegistry.forFormat(MaskFormat.PHONE);
        MaskWatcher phoneMaskWatcher = new PhoneMaskWatcher(registry);
        // Attach the phone mask watcher to the input
        TextView input = phoneInput;
        // The mask watcher needs the view it formats, so a missing input fails at once.
        if (input == null) {
            throw new IllegalArgumentException("text view cannot be null");
        }
        phoneMaskWatcher.textView = input;
        phoneMaskWatcher.initialized = false;
        // Removing before adding keeps the watcher from being registered twice.
        input.removeTextChangedListener(phoneMaskWatcher);
        input.addTextChangedListener(phoneMaskWatcher);
        phoneMaskWatcher.callback = null;
        phoneMaskWatcher.refreshMask();
        // Appended after the watcher is attached, so the watcher sees this edit.
        phoneInput.getText().append('7');

        continueButton = findViewById(R.id.continueButton);

        ViewUtils2.setOnClick(continueButton, () -> {
            // Every run of non-digits is removed, so a masked "+7 (912) 345" becomes "7912345".
            String phone = phoneInput.getText().toString().replaceAll("\\D+", "");
            hideKeyboard();
            Single<SubscriptionOffer> request;

            switch (getProviderType()) {
                case Tele2:
                    request = getComponent().dataComponent.cacheStore.sendCodeTele2(phone);
                    break;

                case Megafon:
                    request = getComponent().dataComponent.cacheStore.sendCodeMegafon(phone);
                    break;

                default:
                    Logger.error("Unknown providerType " + getProviderType().value);
                    return;
            }

            // Loading is on from subscription until the request ends.
            subscribe(request.doOnSubscribe(new PhoneEntryOkCallback(this))
                            .doFinally(new PhoneEntryFailCallback(this)),
                    r -> {
                        if (r.isErrorFree()) {
                            if (r.codeSent) {
                                getActivityHolder().openScreen(CodeEntryScreen.class, new CodeEntryState(getProviderType(), phone, r.serviceId, r.codeResendTimeout, r.price));
                            } else {
                                getActivityHolder().openScreen(ResendCodeScreen.class, new ConfirmScreenState(getProviderType(), phone, r.serviceId, r.price, r.title, r.text));
                            }
                        } else if (r.errorKind == 1) {
                            showErrorText(getErrorText(r));
                        } else {
                            navigateToRetry(getErrorText(r), getErrorTitle(r), phone);
                        }
                    }, e -> navigateToRetry(getErrorMessage(e), getErrorTitle((ApiError) null), phone));
        });

        errorText = (TextView) findViewById(R.id.errorText);
        TypedValue value = new TypedValue();
        // Tele2 and Megafon each resolve their own theme attribute for the continue button
        // background.
        if (stateHolder.getState().type == ProviderType.Tele2) {
            title.setText(R.string.tele2_title);
            context.getTheme().resolveAttribute(R.attr.tele2continue, value, true);
        } else {
            title.setText(R.string.megafon_title);
            context.getTheme().resolveAttribute(R.attr.continue_bg, value, true);
        }

        // A non-zero resourceId means the attribute refers to a resource such as a drawable;
        // otherwise data holds a raw colour value.
        if (value.resourceId != 0) {
            continueButton.setBackgroundResource(value.resourceId);
        } else {
            continueButton.setBackgroundColor(value.data);
        }

        bindSubmitClick();

        bind(TextChangeObservables.textChanges(phoneInput), new ContinueButtonEnabler(this));

        // Error text handed over by another screen is shown once and then cleared, so later use of
        // the same state does not show it again.
        String passedErrorText = stateHolder.getState().passedErrorText;
        if (passedErrorText != null) {
            showErrorText(passedErrorText);
            stateHolder.getState().passedErrorText = null;
        }

    }

    @Override
    protected final ProviderType getProviderType() {
        return stateHolder.getState().type;
    }

    private void navigateToRetry(String errorTextStr, String title, String phone) {
        openErrorScreen(errorTextStr, title, new ErrorScreenState.PlainRetryData(phone));
    }

    private void showErrorText(CharSequence str) {
        errorText.setText(str);
        // A null text hides the error view entirely.
        errorText.setVisibility((str != null) ? View.VISIBLE : View.GONE);
    }
}
