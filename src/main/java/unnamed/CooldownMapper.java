/*
 * Turns a TariffAccess into the value for the repository's tariff stream. When the access is
 * unavailable but still holds a tariff, it chains lyb.i with the tariff's remaining seconds to a
 * TariffRefresher; otherwise it hands the access to lyb.df.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class CooldownMapper implements lyx {
    /**
     * Given to each TariffRefresher so that it can call requestPriorityRefresh.
     */
    private final PaymentOptionRepository owner;

    @Override
    public final Object bJ(final Object type) {
        final PaymentOptionRepository repo = owner;
        final TariffAccess status = (TariffAccess) type;

        TariffInfo tariffInfo;
        // Only an unavailable status that still carries a tariff takes the delayed path. An
        // available status, or one with a null tariff, goes to lyb.df unchanged.
        if (!status.isAvailable() && status.tariff != null) {
            tariffInfo = status.tariff;
        } else {
            tariffInfo = null;
        }

        // The delay is the effective expiration minus the tariff's age, clamped at 0. The age is
        // TariffAccess.toSeconds of elapsed realtime minus creationTime. For example, expiration
        // 600, creation 1000 and now 1450 give 600 - 450 = 150.
        if (tariffInfo == null) {
            return lyb.df(status);
        }
        // Waits out the rest of the tariff's lifetime, then requests a refresh
        return lyb.i(
                Math.max(0, tariffInfo.getEffectiveExpirationTime() -
                        (TariffAccess.toSeconds(
                                SystemClock.elapsedRealtime()) -
                                tariffInfo.creationTime)),
                TimeUnit.SECONDS).w(
                new TariffRefresher(
                        repo,
                        tariffInfo)).dh(
                status);
    }

    CooldownMapper(final PaymentOptionRepository owner) {
        this.owner = owner;
    }
}
