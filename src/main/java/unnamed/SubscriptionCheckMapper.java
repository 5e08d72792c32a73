/*
 * Makes sure a TariffAccess carries a tariff. One that already has a tariff is passed on as is
 * through lyb.df; otherwise a new TariffAccess is built from accountStore.fetchTariff's result.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class SubscriptionCheckMapper implements lyx {

    private final MainActivity activity;

    SubscriptionCheckMapper(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object bJ(final Object o) {
        final TariffAccess tariffAccess = (TariffAccess) o;
        if (tariffAccess.tariff != null) {
            return lyb.df(tariffAccess);
        }
        return lyf.g(activity.getComponent().dataComponent.accountStore.fetchTariff()
                .G(TariffAccess::new));
    }

}
