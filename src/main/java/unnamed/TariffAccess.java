package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * What the saved tariff state allows now: the tariff itself (may be null) and its bonus status,
 * read against the device's elapsed realtime.
 */
public final class TariffAccess {

    public final TariffInfo tariff;

    public TariffAccess(final TariffInfo tariff) {
        this(tariff, (byte) 0);
    }

    TariffAccess(final TariffInfo tariff, final byte unused) {
        this.tariff = tariff;
    }

    public static long toSeconds(final long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    public final Subscription2 getActiveTariff() {
        return tariff != null ? tariff.activeTariff : null;
    }

    /**
     * ENABLED while the active tariff lasts, then ENABLED_BONUS for its bonus time and
     * DISABLED_BONUS after it; DISABLED with no active tariff.
     */
    public final BonusState getBonusStatus() {
        final Subscription2 active = getActiveTariff();
        if (active == null) {
            return BonusState.DISABLED;
        }
        final long left = tariff.getEffectiveExpirationTime()
                - (toSeconds(SystemClock.elapsedRealtime()) - tariff.creationTime);
        if (left > 0) {
            return BonusState.ENABLED;
        }
        if (active.bonusTime != null) {
            return left + active.bonusTime > 0 ? BonusState.ENABLED_BONUS : BonusState.DISABLED_BONUS;
        }
        return BonusState.DISABLED;
    }

    public final boolean isAvailable() {
        return getBonusStatus().enabled;
    }

    public final boolean isBlockedWithTariff() {
        return getBonusStatus().enabled;
    }
}
