/*
 * True only when the active tariff has a non-null musicLimit equal to Integer.MAX_VALUE. A null
 * tariff or a null limit gives false.
 */
package unnamed;

public final class UnlimitedMusicChecker implements lyx {
    private final PaymentOptionRepository owner;

    @Override
    public final Object bJ(final Object status) {
        final Subscription2 subscription = ((TariffAccess) status).getActiveTariff();
        return subscription != null && subscription.musicLimit != null
                && subscription.musicLimit.intValue() == Integer.MAX_VALUE;
    }

    public UnlimitedMusicChecker(final PaymentOptionRepository owner) {
        this.owner = owner;
    }
}
