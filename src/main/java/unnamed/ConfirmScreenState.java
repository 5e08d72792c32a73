/*
 * Carries provider, phone, service id, price, title and text to ResendCodeScreen when a send-code
 * request succeeds without a code being sent.
 */
package unnamed;

public final class ConfirmScreenState extends ScreenArgs {
    final ProviderType type;
    final String phone;
    final String serviceId;
    final String price;
    final String title;
    final String text;

    public ConfirmScreenState(ProviderType type, String phone, String serviceId, String price, String title, String text) {
        this.type = type;
        this.phone = phone;
        this.serviceId = serviceId;
        this.price = price;
        this.title = title;
        this.text = text;
    }
}
