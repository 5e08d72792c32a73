/*
 * Saves each server time in seconds together with the current elapsedRealtime in one edit, keeping
 * the pair that readCounter extrapolates from in step.
 */
package unnamed;

import android.os.SystemClock;

final class ServerTimeUpdater implements Consumer<Long> {
    private final BackgroundRestrictionManager owner;

    @Override
    public final void accept(Long value) {
        long longValue = value;
        BackgroundRestrictionManager.Storage storage = owner.storage;
        synchronized (storage.prefs) {
            storage.prefs.edit()
                    .putLong("RestrictionServerTimeInSeconds", longValue)
                    .putLong("RestrictionServerTimeElapsedInMilliseconds", SystemClock.elapsedRealtime())
                    .apply();
        }
    }

    ServerTimeUpdater(BackgroundRestrictionManager owner) {
        this.owner = owner;
    }
}
