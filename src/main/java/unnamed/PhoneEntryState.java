/*
 * Opens phone entry for a provider, optionally with an error text to show on arrival.
 */
package unnamed;

public final class PhoneEntryState extends ScreenArgs {
    /**
     * Not final because PhoneEntryScreen clears it after showing it.
     */
    String passedErrorText;
    final ProviderType type;

    public PhoneEntryState(ProviderType type) {
        this(type, null);
    }

    public PhoneEntryState(ProviderType type, String passedErrorText) {
        this.passedErrorText = passedErrorText;
        this.type = type;
    }
}
