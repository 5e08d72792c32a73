/*
 * When WC is called, hands the stored subscribed flag, boxed as a Boolean, to the callback's bK.
 */
package unnamed;

final class SubscribeResultCallback implements lyp {
    final lyq callback;
    final boolean subscribed;

    SubscribeResultCallback(lyq consumer, boolean isSubscribed) {
        callback = consumer;
        subscribed = isSubscribed;
    }

    @Override
    public final void WC() {
        callback.bK(subscribed);
    }
}
