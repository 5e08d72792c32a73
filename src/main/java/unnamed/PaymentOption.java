/*
 * Payment channels, each with the lowercase string reported as payment_option; toString returns
 * that string.
 */
package unnamed;

public enum PaymentOption {
    Inapp("store"),
    Megafon("megafon"),
    Tinkoff("tinkoff"),
    Tele2("tele2"),
    VkPay("vkpay"),
    Unknown("unknown");

    final String value;

    PaymentOption(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
