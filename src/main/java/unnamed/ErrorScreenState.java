/*
 * Carries what the error screen needs: provider type, observable title and text, and retry data
 * whose subclass records which step failed. The constructor takes the title before retryData and
 * the text last. ProviderScreen.openErrorScreen orders them differently, so arguments must be
 * matched by name, not position.
 */
package unnamed;

import java.io.Serializable;

public final class ErrorScreenState extends ScreenArgs {
    final ProviderType type;
    final ObservableValue<String> errorText;
    final ObservableValue<String> errorTitle;
    final RetryData retryData;

    public ErrorScreenState(ProviderType providerType, String errorTitle, RetryData retryData, String errorText) {
        super();
        this.type = providerType;
        this.errorText = new ObservableValue<>(errorText);
        this.errorTitle = new ObservableValue<>(errorTitle);
        this.retryData = retryData;
    }

    /**
     * Serializable, so any field added to a subclass must be serializable too; every field shown
     * here is a String.
     */
    public static abstract class RetryData implements Serializable {
        final String phone;

        public RetryData(String aPhone) {
            phone = aPhone;
        }
    }

    /**
     * Holds only the phone.
     */
    public static final class PlainRetryData extends RetryData {
        public PlainRetryData(String aPhone) {
            super(aPhone);
        }
    }

    /**
     * Built by CodeEntryScreen when a resend fails; it has no code field.
     */
    public static final class ServiceRetryData extends RetryData {
        final String serviceId;
        final String price;

        public ServiceRetryData(String phone, String serviceId, String price) {
            super(phone);
            this.serviceId = serviceId;
            this.price = price;
        }
    }

    /**
     * Built when verification fails, keeping the code the user typed so the same code can be
     * retried.
     */
    public static final class CodeRetryData extends RetryData {
        final String code;
        final String serviceId;
        final String price;

        public CodeRetryData(String phone, String code, String serviceId, String price) {
            super(phone);
            this.code = code;
            this.serviceId = serviceId;
            this.price = price;
        }
    }
}
