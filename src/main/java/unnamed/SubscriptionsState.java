/*
 * Subscription screen arguments, built in one of two ways. The flag constructor leaves the factory
 * null, and the factory constructor forces the flag to true.
 */
package unnamed;

public final class SubscriptionsState extends ScreenArgs {

    public final boolean boomSubscriptions;
    public final TargetFactory shareStateFactory;

    public SubscriptionsState(final boolean boomSubscriptions) {
        this.boomSubscriptions = boomSubscriptions;
        this.shareStateFactory = null;
    }

    public SubscriptionsState(final TargetFactory factory) {
        this.boomSubscriptions = true;
        this.shareStateFactory = factory;
    }

}
