/*
 * Payment result layered over ApiError. The payment option is required and validated only when
 * errorKind is zero; otherwise it is dropped.
 */
package unnamed;

import java.util.Arrays;

import ru.touchin.templates.ApiModel;

public final class PaymentResponse extends ApiError {

    @SerializedField(name = "payment_option")
    private Subscription2 paymentOption;

    /**
     * After validate with a nonzero error kind the option is null, so this returns "unknown". It
     * also returns "unknown" when the option has no first product id.
     */
    public final String getPaymentOptionName() {
        if (paymentOption != null && paymentOption.getFirstProductId() != null) {
            return paymentOption.getFirstProductId();
        } else {
            return "unknown";
        }
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();

        // Relies on super.validate having already checked errorKind.
        if (this.errorKind == 0) {
            validateNotNull(paymentOption);
            paymentOption.validate();
        } else {
            paymentOption = null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PaymentResponse that = (PaymentResponse) o;

        // Equality and the hash look only at paymentOption, so two responses with different error
        // fields but equal options are equal.
        return ObjectUtils.equals(paymentOption, that.paymentOption);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {paymentOption});
    }
}
