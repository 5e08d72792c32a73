package unnamed;

/**
 * Receives phone input text changes. The value must be a CharSequence, and the required length is
 * exactly 18.
 */
final class ContinueButtonEnabler implements UiConsumer {
    private final PhoneEntryScreen owner;

    @Override
    public final void accept(Object o) {
        CharSequence text = (CharSequence) o;
        // Enabled only once the masked phone number is complete
        owner.continueButton.setEnabled(text.length() == 18);
    }

    ContinueButtonEnabler(PhoneEntryScreen owner) {
        this.owner = owner;
    }
}
