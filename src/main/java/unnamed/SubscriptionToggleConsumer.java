/*
 * Each emitted subscription flag replaces the more button's click action with a purchase action
 * that captures that flag.
 */
package unnamed;

final class SubscriptionToggleConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        final FullPlayerView fullPlayerView = owner;
        // A null flag would fail later, when PurchaseAudioAction unboxes it on click.
        final Boolean subscribed = (Boolean) value;
        ViewUtils2.setOnClickAction(fullPlayerView.moreButton, new PurchaseAudioAction(fullPlayerView, subscribed));
    }

    SubscriptionToggleConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
