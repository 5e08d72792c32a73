/*
 * Decides from a TariffAccess whether a download may continue. A suspended active tariff shows the
 * suspension dialog and a disabled bonus status shows the no-tariff dialog. Either of these cases
 * stops the chain with lyb.empty(); otherwise it checks connectivity and hands the result to
 * SubscriptionLoadMapper.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import java.util.List;

final class TariffCheckMapper implements lyx {

    private final MainActivity activity;
    private final boolean useSubscription;
    private final List<String> ids;

    TariffCheckMapper(final MainActivity activity, final boolean useSubscription, final List<String> ids) {
        this.activity = activity;
        this.useSubscription = useSubscription;
        this.ids = ids;
    }

    @Override
    public final Object bJ(final Object o) {
        final TariffAccess tariffAccess = (TariffAccess) o;
        final boolean noAccess;
        // The suspension check comes first, so a suspended tariff never shows the no-tariff
        // dialog, even when the bonus status is also disabled.
        if (tariffAccess.tariff != null
                && tariffAccess.tariff.activeTariff != null
                && tariffAccess.tariff.activeTariff.suspended) {
            activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
            noAccess = true;
        } else if (!tariffAccess.getBonusStatus().enabled) {
            // showEvent lives on the shared enum constant and is set just before showing;
            // ListeningLimitAction sets a different event on the same constant.
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
            noAccess = true;
        } else {
            noAccess = false;
        }

        if (noAccess) {
            // Without access, lyb.empty() is returned and SubscriptionLoadMapper is never reached.
            return lyb.empty();
        }
        return lyb.g(() -> NetworkUtils.isConnected(activity))
                .A(new SubscriptionLoadMapper(activity, useSubscription, ids));
    }

}
