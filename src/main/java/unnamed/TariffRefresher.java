/*
 * CooldownMapper passes it to w after lyb.i. It calls requestPriorityRefresh on the owner, then
 * returns a new TariffAccess for the same tariff, built with byte 0.
 */
package unnamed;

final class TariffRefresher implements lyx {

    private final PaymentOptionRepository owner;
    private final TariffInfo tariff;

    @Override
    public final Object bJ(final Object extraData) {
        owner.requestPriorityRefresh();
        return new TariffAccess(tariff, (byte) 0);
    }

    TariffRefresher(final PaymentOptionRepository owner, final TariffInfo tariff) {
        this.owner = owner;
        this.tariff = tariff;
    }
}
