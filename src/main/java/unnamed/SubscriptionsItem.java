/*
 * Screen argument that carries only a boomSubscriptions flag, set once in the constructor.
 */
package unnamed;

public final class SubscriptionsItem extends ScreenArgs {

    private static final long serialVersionUID = 1;

    public final boolean boomSubscriptions;

    public SubscriptionsItem(boolean boomSubscriptions) {
        this.boomSubscriptions = boomSubscriptions;
    }
}
