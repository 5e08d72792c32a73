/*
 * Shows an error title and text from ErrorScreenState and offers a way home to phone entry or a
 * retry of the failed request. The retry request depends on the type of retryData: PlainRetryData
 * resends the code for the phone, ServiceRetryData resends it for a chosen service, and
 * CodeRetryData verifies the entered code again, each through the Tele2 or Megafon call on
 * cacheStore. Paired callbacks turn loading on at subscription and off when the request ends.
 * Errors of kind 2 stay here with new texts, other errors go back to phone or code entry, and a
 * thrown error refreshes the texts.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

public class ErrorScreen extends ProviderScreen<ErrorScreenState> {
    public ErrorScreen(ScreenHost.ScreenFactory factory, final Bundle savedInstanceState) {
        super(factory, savedInstanceState);

        ViewUtils2.inflate(R.layout.screen_error, getContainer());

        TextView title = (TextView) findViewById(R.id.errorTitle);
        // The views follow the observed errorTitle and errorText fields, which the retry handlers
        // set after a failed retry.
        bind(stateHolder.getState().errorTitle.observe(), title::setText);

        TextView errorText = (TextView) findViewById(R.id.text);
        bind(stateHolder.getState().errorText.observe(), errorText::setText);

        // Home drops the error and reopens phone entry for the same provider.
        ViewUtils2.setOnClick(findViewById(R.id.home), () -> getActivityHolder().openScreen(PhoneEntryScreen.class, new PhoneEntryState(getProviderType())));

        ViewUtils2.setOnClick(findViewById(R.id.retry), () -> {
            ErrorScreenState.RetryData data = stateHolder.getState().retryData;
            if (data instanceof ErrorScreenState.PlainRetryData) {
                // phone comes from the RetryData base type, so every variant carries it.
                String phone = data.phone;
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

                // SendCodeOkCallback runs at subscription and SendCodeFailCallback in doFinally,
                // so loading is shown only while the request is in flight.
                subscribe(request.doOnSubscribe(new SendCodeOkCallback(this))
                                .doFinally(new SendCodeFailCallback(this)),
                        r -> {
                            // On success, code entry opens with the server's resend timeout if a
                            // code was sent, otherwise the confirmation screen with the offer's
                            // title, text and price.
                            if (r.isErrorFree()) {
                                if (r.codeSent) {
                                    getActivityHolder().openScreen(CodeEntryScreen.class, new CodeEntryState(getProviderType(), phone, r.serviceId, r.codeResendTimeout, r.price));
                                } else {
                                    getActivityHolder().openScreen(ResendCodeScreen.class, new ConfirmScreenState(getProviderType(), phone, r.serviceId, r.price, r.title, r.text));
                                }
                            } else if (r.errorKind == 2) {
                                stateHolder.getState().errorText.set(getErrorText(r));
                                stateHolder.getState().errorTitle.set(getErrorTitle(r));
                            } else {
                                getActivityHolder().openScreen(PhoneEntryScreen.class, new PhoneEntryState(getProviderType(), getErrorText(r)));
                            }
                        }, e -> {
                            // A thrown error stays on this screen, with its message and the title
                            // obtained for no ApiError.
                            stateHolder.getState().errorText.set(getErrorMessage(e));
                            stateHolder.getState().errorTitle.set(getErrorTitle((ApiError) null));
                        });

            } else if (data instanceof ErrorScreenState.ServiceRetryData) {
                ErrorScreenState.ServiceRetryData qdata = (ErrorScreenState.ServiceRetryData) data;
                String phone = qdata.phone;
                String serviceId = qdata.serviceId;
                String price = qdata.price;
                Single<CodeSentResponse> request;

                switch (getProviderType()) {
                    case Tele2:
                        request = getComponent().dataComponent.cacheStore.sendCodeTele2(phone, serviceId);
                        break;

                    case Megafon:
                        request = getComponent().dataComponent.cacheStore.sendCodeMegafon(phone, serviceId);
                        break;

                    default:
                        Logger.error("Unknown providerType " + getProviderType().value);
                        return;
                }

                subscribe(request.doOnSubscribe(new RetryServiceOkCallback(this))
                                .doFinally(new RetryServiceFailCallback(this)),
                        r -> {
                            if (r.isErrorFree()) {
                                // The resend timeout is passed as 0, and the service id and price
                                // come from the retry data rather than the response.
                                getActivityHolder().openScreen(CodeEntryScreen.class, new CodeEntryState(getProviderType(), phone, serviceId, 0, price));
                            } else if (r.errorKind == 2) {
                                stateHolder.getState().errorText.set(getErrorText(r));
                                stateHolder.getState().errorTitle.set(getErrorTitle(r));
                            } else {
                                getActivityHolder().openScreen(PhoneEntryScreen.class, new PhoneEntryState(getProviderType(), getErrorText(r)));
                            }
                        }, e -> {
                            stateHolder.getState().errorText.set(getErrorMessage(e));
                            stateHolder.getState().errorTitle.set(getErrorTitle((ApiError) null));
                        });

            } else if (data instanceof ErrorScreenState.CodeRetryData) {
                ErrorScreenState.CodeRetryData cdata = (ErrorScreenState.CodeRetryData) data;
                String phone = cdata.phone;
                String code = cdata.code;
                String serviceId = cdata.serviceId;
                String price = cdata.price;
                Single<PaymentResponse> request;

                switch (getProviderType()) {
                    case Tele2:
                        request = getComponent().dataComponent.cacheStore.verifyCodeTele2(phone, code, serviceId);
                        break;

                    case Megafon:
                        request = getComponent().dataComponent.cacheStore.verifyCodeMegafon(phone, code, serviceId);
                        break;

                    default:
                        Logger.error("Unknown providerType " + getProviderType().value);
                        return;
                }

                subscribe(request.doOnSubscribe(new SendRetryOkCallback(this))
                                .doFinally(new SendRetryFailCallback(this)),
                        r -> {
                            if (r.isErrorFree()) {
                                // A successful verification hands the retry's price and the
                                // response's payment option name to showErrorMessage.
                                showErrorMessage(price, r.getPaymentOptionName());
                            } else if (r.errorKind == 2) {
                                stateHolder.getState().errorText.set(getErrorText(r));
                                stateHolder.getState().errorTitle.set(getErrorTitle(r));
                            } else {
                                // Failures other than kind 2 reopen code entry with the retry's
                                // price, the error text shown in place of the countdown.
                                CodeEntryState codeEntryState = new CodeEntryState(getProviderType(), phone, serviceId, 0, price);
                                codeEntryState.fatalError.set(getErrorText(r));
                                getActivityHolder().openScreen(CodeEntryScreen.class, codeEntryState);
                            }
                        }, e -> {
                            stateHolder.getState().errorText.set(getErrorMessage(e));
                            stateHolder.getState().errorTitle.set(getErrorTitle((ApiError) null));
                        });

            } else {
                // Any other RetryData type only logs, and no request is made.
                Logger.error("Invalid retry");
            }

        });

        bindSubmitClick();
    }

    @Override
    protected final ProviderType getProviderType() {
        // The provider type stored in the state picks the cacheStore call in each retry branch.
        return stateHolder.getState().type;
    }
}
