/*
 * Turns on the phone screen's loading state when the send-code request is subscribed.
 */
package unnamed;

final class PhoneEntryOkCallback implements UiAction {
    private final PhoneEntryScreen owner;

    @Override
    public final void run() {
        owner.setLoading(true);
    }

    PhoneEntryOkCallback(PhoneEntryScreen owner) {
        this.owner = owner;
    }
}
