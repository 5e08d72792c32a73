/*
 * Turns off the phone screen's loading state once the send-code request finishes.
 */
package unnamed;

final class PhoneEntryFailCallback implements UiAction {
    private final PhoneEntryScreen owner;

    @Override
    public final void run() {
        owner.setLoading(false);
    }

    PhoneEntryFailCallback(PhoneEntryScreen owner) {
        this.owner = owner;
    }
}
