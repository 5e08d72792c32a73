/*
 * Lets the user enter a four-character code for one of two provider types, request a new code and
 * confirm it. Resend and confirm clicks call the provider-specific cacheStore methods and use the
 * Start/Stop listeners to toggle the parent navigator's loading flag. A failed request either
 * opens the error screen or, for errorKind 1, sets fatalError in the state. From onStart to
 * onStop, fatalError and codeSentTime feed one pipeline: ResendCountdownFunction,
 * CodeSentTimeSupplier and getResendCountdown produce ErrorDetails, and ResendTimerConsumer
 * renders each one on the resend line and the input.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.R;
import com.uma.plus.views.megafon.MegafonCodeInputView;

import java.util.concurrent.TimeUnit;

public class CodeEntryScreen extends ProviderScreen<CodeEntryState> {

    final MegafonCodeInputView codeInput;
    final TextView resendView;
    final View confirmButton;
    /**
     * Assigned in onStart and passed to unsubscribe in onStop, so onStop relies on onStart having
     * run first.
     */
    private lyj resendCountdown;
    /**
     * Starts as mgn.awl() rather than null because ResendTimerConsumer calls atf on the current
     * value each time a fatal error arrives.
     */
    @NonNull
    lyj resendTimer = mgn.awl();

    @Override
    protected final ProviderType getProviderType() {
        // Read from the state, so both request switches and openErrorScreen use the provider fixed
        // when the state was built.
        return fragment.getState().type;
    }

    public CodeEntryScreen(@NonNull ScreenHost.ScreenFactory factory, @Nullable Bundle state) {
        super(factory, state);
        // The layout must be inflated first because every findViewById below reads from it. The
        // phone line is then formatted by the regex, for example 12345678901 becomes +1 234 567 89
        // 01. A phone without ten consecutive digits is left unchanged.
        ViewUtils2.inflate(R.layout.screen_megafon_code_entry, getContainer());

        // Groups the phone digits with non-breaking spaces: +X XXX XXX XX XX...
        ((TextView)findViewById(R.id.phone)).setText(getString(R.string.common_megafon_provider_verification_text,
                fragment.getState().phone.replaceFirst("(\\d{1})(\\d{3})(\\d{3})(\\d{2})(\\d+)", "+$1\u00a0$2\u00a0$3\u00a0$4\u00a0$5")));

        // Looked up early because CodeLengthConsumer and the theme code further down both use it.
        confirmButton = findViewById(R.id.confirm_button);

        resendView = (TextView) findViewById(R.id.resend);
        // Requests a new code through the call for the current provider; an unknown provider is
        // logged and nothing is sent.
        ViewUtils2.bindClick(resendView, () -> {
            lyf<CodeSentResponse> sendRequest;
            switch (getProviderType()) {
                case Tele2:
                    sendRequest = getCoreComponent().dataComponent.cacheStore.sendCodeTele2(fragment.getState().phone, fragment.getState().serviceId);
                    break;
                case Megafon: {
                    sendRequest = getCoreComponent().dataComponent.cacheStore.sendCodeMegafon(fragment.getState().phone, fragment.getState().serviceId);
                    break;
                }
                default:
                    Logger.error("Unknown providerType " + getProviderType().value);
                    return;
            }
            // The start and stop listeners set the navigator's loading flag to true and to false
            // for this resend request.
            subscribe(sendRequest.p(new StartLoadingOnSendListener(this))
                            .q(new StopLoadingOnSendListener(this)),
                    phoneCodeSendResponse -> {
                        // On success a new CodeSentInfo replaces codeSentTime, which
                        // CodeSentTimeSupplier observes, so getResendCountdown recomputes from the
                        // returned codeResendTimeout.
                        if (phoneCodeSendResponse.isErrorFree()) {
                            fragment.getState().codeSentTime.set(new CodeSentInfo(phoneCodeSendResponse.codeResendTimeout));
                        } else {
                            // A failed resend carries ServiceRetryData, which holds no code
                            // because none was being checked.
                            openErrorScreen(getErrorText(phoneCodeSendResponse), getErrorTitle(phoneCodeSendResponse),
                                    new ErrorScreenState.ServiceRetryData(fragment.getState().phone, fragment.getState().serviceId, fragment.getState().price));
                        }
                    },
                    throwable -> {
                        // Thrown failures go through getErrorMessage, so an IOException shows the
                        // network message; the title is the general one because there is no
                        // ApiError.
                        openErrorScreen(getErrorMessage(throwable), getErrorTitle(null),
                                new ErrorScreenState.ServiceRetryData(fragment.getState().phone, fragment.getState().serviceId, fragment.getState().price));
                    });
        });

        codeInput = (MegafonCodeInputView) findViewById(R.id.code_input);

        // Every text change re-checks whether the confirm button is enabled.
        subscribe(TextChangeObservables.textChanges(codeInput), new CodeLengthConsumer(this));

        ViewUtils2.bindClick(confirmButton, () -> {
            hideKeyboard();

            // Read once at click time and captured, so CodeRetryData can offer the same code for a
            // retry.
            final String code = codeInput.getText().toString();

            lyf<PaymentResponse> verifyResponseSingle;
            switch (getProviderType()) {
                case Tele2:
                    verifyResponseSingle = getCoreComponent().dataComponent.cacheStore.verifyCodeTele2(fragment.getState().phone, code, fragment.getState().serviceId);
                    break;
                case Megafon: {
                    verifyResponseSingle = getCoreComponent().dataComponent.cacheStore.verifyCodeMegafon(fragment.getState().phone, code, fragment.getState().serviceId);
                    break;
                }
                default:
                    Logger.error("Unknown providerType " + getProviderType().value);
                    return;
            }
            subscribe(verifyResponseSingle.p(new StartLoadingOnVerifyListener(this))
                            .q(new StopLoadingOnVerifyListener(this)),
                    phoneCodeVerifyResponse -> {
                        // On success the account data gets a priority refresh, then the parent
                        // moves to its confirm step with the price and payment option name.
                        if (phoneCodeVerifyResponse.isErrorFree()) {
                            getCoreComponent().dataComponent.accountStore.requestPriorityRefresh();
                            showErrorMessage(fragment.getState().price, phoneCodeVerifyResponse.getPaymentOptionName());
                        } else {
                            // errorKind 1 keeps the user on this screen. Setting fatalError feeds
                            // the onStart pipeline, which clears the input and shows the text in
                            // place of the resend timer. Any other error opens the error screen.
                            if (phoneCodeVerifyResponse.errorKind == 1) {
                                fragment.getState().fatalError.set(getErrorText(phoneCodeVerifyResponse));
                            } else {
                                openErrorScreen(getErrorText(phoneCodeVerifyResponse), getErrorTitle(phoneCodeVerifyResponse),
                                        new ErrorScreenState.CodeRetryData(fragment.getState().phone, code, fragment.getState().serviceId, fragment.getState().price));
                            }
                        }
                    },
                    throwable -> {
                        openErrorScreen(getErrorMessage(throwable), getErrorTitle(null),
                                new ErrorScreenState.CodeRetryData(fragment.getState().phone, code, fragment.getState().serviceId, fragment.getState().price));
                    });
        });

        // The background comes from a theme attribute chosen by provider type. With resolveRefs
        // true, a non-zero resourceId means the attribute names a resource such as a drawable;
        // otherwise data holds a raw color.
        final TypedValue outValue = new TypedValue();
        if (fragment.getState().type == ProviderType.Tele2) {
            activity.getTheme().resolveAttribute(R.attr.megafonOperatorButtonTele2, outValue, true);
        } else {
            activity.getTheme().resolveAttribute(R.attr.megafonOperatorButtonMegafon, outValue, true);
        }
        if (outValue.resourceId != 0) {
            confirmButton.setBackgroundResource(outValue.resourceId);
        } else {
            confirmButton.setBackgroundColor(outValue.data);
        }

        // Bound last, after inflation, because it looks up R.id.action_button in the layout.
        bindSubmitClick();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // distinctUntilChanged stops repeated equal fatalError values from being mapped again.
        // ResendCountdownFunction turns each value into either the error text or the countdown
        // stream.
        lyb<ErrorDetails> resendTimeSubject = fragment.getState().fatalError.valueSubject.distinctUntilChanged()
                .A(new ResendCountdownFunction(this));

        resendCountdown = subscribe(resendTimeSubject, new ResendTimerConsumer(this));
    }

    @Override
    public final void onStop() {
        resendCountdown.unsubscribe();
        super.onStop();
    }

    // Seconds left until a new code may be requested; an empty value once the timeout has passed
    static final lyb<ErrorDetails> getResendCountdown(CodeSentInfo codeSentInfo) {
        // Example: codeSentWhen 1000000 ms and a 60 s timeout give a deadline of 1060000. At
        // 1030500 ms timeLeft is 29500, which toSeconds truncates to 29; anywhere from 1059001 to
        // 1059999 it truncates to 0.
        long timeLeft = codeSentInfo.codeSentWhen +
                TimeUnit.SECONDS.toMillis(codeSentInfo.codeSentTimeout)
                - System.currentTimeMillis();

        if (timeLeft <= 0) {
            return lyb.df(new ErrorDetails());
        } else {
            // The cast to int comes after the conversion to seconds, so only the seconds count is
            // narrowed.
            return lyb.df(
                    new ErrorDetails((int) TimeUnit.MILLISECONDS.toSeconds(timeLeft))
            );
        }
    }

}
