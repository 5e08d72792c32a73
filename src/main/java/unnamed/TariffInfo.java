package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's tariff state as saved in preferences: the server's tariff lists, the secure key and
 * the times (in seconds) that say how long the active tariff lasts from creationTime, which is
 * the device's elapsed realtime when the state was received.
 */
public final class TariffInfo {

    public Subscription2 activeTariff;
    public List<Subscription2> connectedTariffs = new ArrayList<>();
    public List<Subscription2> notConnectedTariffs = new ArrayList<>();
    public long usedLimit;
    public boolean shouldBlockPlaying;
    public int shouldBlockPlayingMinutes;
    public String secureKey;
    public String key;
    public long creationTime;
    public long creationServerTime;
    public long expirationTime;
    public long displayedExpirationTimeSeconds;
    public boolean wasRebooted;

    public TariffInfo() {
    }

    public TariffInfo(final TariffsInfo tariffs, final String secureKey, final long serverTime, final long creationTime) {
        this.connectedTariffs = tariffs.activeTariffs != null ? tariffs.activeTariffs : new ArrayList<>();
        this.notConnectedTariffs = tariffs.availableTariffs != null ? tariffs.availableTariffs : new ArrayList<>();
        this.activeTariff = connectedTariffs.isEmpty() ? null : connectedTariffs.get(0);
        this.usedLimit = tariffs.usedLimit;
        this.shouldBlockPlaying = tariffs.shouldBlockPlaying;
        this.shouldBlockPlayingMinutes = tariffs.backgroundLimitMinutes;
        this.secureKey = secureKey;
        this.creationTime = creationTime;
        this.creationServerTime = serverTime;
        // A tariff with no end time, or no tariff, does not run out (no refresh is due for it).
        expirationTime = activeTariff != null && activeTariff.endTime != null ? activeTariff.endTime - serverTime : Long.MAX_VALUE / 2;
        if (activeTariff != null && activeTariff.displayEndTime != null) {
            displayedExpirationTimeSeconds = activeTariff.displayEndTime - serverTime;
        }
    }

    /**
     * Seconds the tariff lasts from creationTime. After a reboot the elapsed realtime clock has
     * started over, so creationTime says nothing and the tariff counts as run out.
     */
    public final long getEffectiveExpirationTime() {
        return wasRebooted ? 0 : expirationTime;
    }
}
