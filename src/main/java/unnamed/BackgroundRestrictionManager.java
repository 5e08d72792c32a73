/*
 * Decides whether background playback is limited and publishes the answer as a LimitResult stream.
 * The constructor stores each server time value through ServerTimeUpdater and combines the player,
 * tariff flag, time limit and foreground flag into RestrictionArgs. RestrictionArgsMapper turns
 * each distinct RestrictionArgs into results, and a one-second tick then drives checkAndCount.
 * Played seconds are kept per subscription and per day in the "background_limit" preferences
 * through Storage. The day comes from the stored server time carried forward with elapsedRealtime,
 * and all reads and writes of those preferences synchronize on the SharedPreferences object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackgroundRestrictionManager {
    static final Logger2 LOG = new Logger2("BackgroundRestriction");

    private final Observable<Boolean> foregroundObservable;
    private final PaymentOptionRepository restrictionSource;
    final UserProfileRepository appComponent;
    final Storage storage;
    public final BehaviorSubject<AudioSessionEvent> tariffSubject = BehaviorSubject.create();
    private final VkMusicApiClient serverTimeSource;
    /**
     * 1800 seconds; checkAndCount tracks a light-limit event when an unlimited run reads exactly
     * this count.
     */
    private static final long MAX_RESTRICTION_SECONDS = TimeUnit.MINUTES.toSeconds(30);

    public final Observable<LimitResult> restrictionResult;

    public BackgroundRestrictionManager(Context context, Observable<Boolean> foreground, PaymentOptionRepository restrictionSource, VkMusicApiClient serverTimeSource, UserProfileRepository appComponent) {
        this.foregroundObservable = foreground;
        this.restrictionSource = restrictionSource;
        this.appComponent = appComponent;
        this.serverTimeSource = serverTimeSource;
        this.storage = new Storage(context.getSharedPreferences("background_limit", Context.MODE_PRIVATE));
        // Each server time value is saved together with the elapsedRealtime at which it arrived,
        // so readCounter can extrapolate from it later.
        Observable.wrap(this.serverTimeSource.serverTimeSubject).a(new ServerTimeUpdater(this), Logger::logError);
        // Source order matches the RestrictionArgs constructor: featureEnabled becomes hasTariff
        // and remainingTime becomes timeLimit. The first distinctUntilChanged stops equal args
        // from rebuilding the limit stream, and the second drops repeated results. The shared
        // stream replays the last result to each new subscriber.
        restrictionResult = ReplayHelper
                .replay(Rx.toObservable(Observable.a(tariffSubject, this.restrictionSource.featureEnabled, this.restrictionSource.remainingTime, foreground,
                        RestrictionArgs::new)
                        .distinctUntilChanged()
                        .A(new RestrictionArgsMapper(this)))
                        .distinctUntilChanged(), 1)
                .refCount();
    }

    /**
     * currentLimit is -1 when playback is not limited, 0 when it is fully limited, and otherwise
     * the minute limit in force.
     */
    public static final class LimitResult {
        public static final LimitResult NOT_LIMITED = new LimitResult(-1);
        public static final LimitResult FULLY_LIMITED = new LimitResult(0);

        final int currentLimit;

        public LimitResult(int currentLimit) {
            this.currentLimit = currentLimit;
        }

        public final boolean isLimited() {
            // Zero counts as limited, so FULLY_LIMITED.isLimited() is true.
            return currentLimit >= 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LimitResult limitResult = (LimitResult) o;

            return currentLimit == limitResult.currentLimit;
        }

        @Override
        public final int hashCode() {
            return currentLimit;
        }

        @Override
        public final String toString() {
            return "Result{" +
                    "currentLimit=" + currentLimit +
                    '}';
        }
    }

    /**
     * Equality covers all four fields, which lets distinctUntilChanged skip args that repeat.
     */
    static final class RestrictionArgs {
        final boolean hasTariff;
        final boolean foreground;
        final int timeLimit;
        final AudioSessionEvent boomPlayer;

        public RestrictionArgs(AudioSessionEvent boomPlayer, boolean hasTariff, int timeLimit, boolean foreground) {
            this.boomPlayer = boomPlayer;
            this.hasTariff = hasTariff;
            this.foreground = foreground;
            this.timeLimit = timeLimit;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RestrictionArgs that = (RestrictionArgs) o;

            return hasTariff == that.hasTariff
                    && foreground == that.foreground
                    && timeLimit == that.timeLimit
                    && ObjectUtils.equals(boomPlayer, that.boomPlayer);
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{boomPlayer, hasTariff, foreground, timeLimit});
        }

        @Override
        public final String toString() {
            // Prints only whether a player is present, so the log never holds the player object.
            return "RestrictionArgs{" +
                    "boomPlayer=" + (boomPlayer != null) +
                    ", hasTariff=" + hasTariff +
                    ", foreground=" + foreground +
                    ", timeLimit=" + timeLimit +
                    '}';
        }
    }

    /**
     * A true flag maps to the args' minute limit and a false flag to NOT_LIMITED; for example,
     * timeLimit 30 with true gives LimitResult(30).
     */
    static final LimitResult resolveResult(RestrictionArgs args, Boolean booleanResult) {
        if (booleanResult) {
            return new LimitResult(args.timeLimit);
        } else {
            return LimitResult.NOT_LIMITED;
        }
    }

    /**
     * Runs once for every tick result, so each true result is tracked as a light block.
     */
    static final void reportLightLimit(Boolean result) {
        if (result) {
            Analytics.getInstance().trackEvent(new BlockBackgroundEvent(BlockBackgroundEvent.Variant.light));
        }
    }

    // Reports a hard limit whenever the player switches to playing
    static final Observable observePlaying(boolean unlimited, AudioSessionEvent boomPlayer) {
        // unlimited is true only for a negative timeLimit without a tariff; in every other case
        // never() lets the merged stream emit from the limit stream alone.
        if (unlimited) {
            return boomPlayer.state.distinctUntilChanged().first()
                    .w(state -> state == BasePlayer.PlayerState.PLAYING)
                    .q(Boolean::valueOf)
                    .i(HardLimitNotifier.INSTANCE)
                    .auI();
        }
        return Observable.never();
    }

    static final class Storage {

        /**
         * Matches keys ending in a yyyy.MM.dd-shaped suffix, so the two server time keys never
         * match and are never deleted by rotation.
         */
        private final Pattern DATE_PATTERN = Pattern.compile(".*\\d{4}.\\d{2}.\\d{2}$");

        final SharedPreferences prefs;

        public Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /**
         * Stays 0 until ServerTimeUpdater has saved a value.
         */
        public final long getServerTimeSeconds() {
            synchronized (prefs) {
                return prefs.getLong("RestrictionServerTimeInSeconds", 0L);
            }
        }

        public final long getServerTimeElapsed() {
            synchronized (prefs) {
                return prefs.getLong("RestrictionServerTimeElapsedInMilliseconds", 0L);
            }
        }

        public final long getLimit(String key) {
            synchronized (prefs) {
                return prefs.getLong(key, 0L);
            }
        }

        /**
         * Deletes this prefix's older daily keys, marks the two previous days as exhausted, and
         * returns today's key.
         */
        public final String rotateDailyKeys(long timeMillis, String key) {
            synchronized (prefs) {
                // The day boundary follows the device's default time zone applied to the
                // extrapolated server time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeMillis);

                String keyName = formatKey(calendar, key);
                SharedPreferences.Editor editor = prefs.edit();

                Map<String, ?> all = prefs.getAll();
                for (String oldKey : all.keySet()) {
                    if (oldKey.startsWith(key) && DATE_PATTERN.matcher(oldKey).matches()) {
                        // Keys are zero-padded, so string order equals date order: every key for
                        // an earlier day is removed, while today's key and later ones stay.
                        if (keyName.compareTo(oldKey) > 0) {
                            editor.remove(oldKey);
                        }
                    }
                }

                // mark the two previous days as used up
                calendar.add(Calendar.DATE, -1);
                // A later read that lands on either of these days gets Long.MAX_VALUE, which
                // reaches any limit taken from an int.
                editor.putLong(formatKey(calendar, key), Long.MAX_VALUE);
                calendar.add(Calendar.DATE, -1);
                editor.putLong(formatKey(calendar, key), Long.MAX_VALUE);
                editor.apply();
                return keyName;
            }
        }

        /**
         * Calendar months start at 0, hence the +1; day 5 of the first month gives
         * "key_YYYY.01.05".
         */
        private static String formatKey(Calendar calendar, String key) {
            return String.format(Locale.US, "%s_%04d.%02d.%02d",
                    key,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
        }
    }

    /**
     * value holds played seconds, or -1 when the time could not be determined.
     */
    static final class Counter {
        final String key;
        final long value;

        public Counter(String key, long value) {
            this.key = key;
            this.value = value;
        }

        public final boolean hasValue() {
            return value != -1;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Counter counter = (Counter) o;

            return value == counter.value
                    && ObjectUtils.equals(key, counter.key);
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{key, value});
        }

        @Override
        public final String toString() {
            return "Counter{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    /**
     * Builds the counter for today's key, rotating the daily keys on every call, which means once
     * per tick.
     */
    final Counter readCounter(String actualSubscriptionId) {
        final long serverTimeElapsed = storage.getServerTimeElapsed();
        final long currentElapsedTime = SystemClock.elapsedRealtime();

        if (currentElapsedTime < serverTimeElapsed) {
            // elapsed time went backwards, e.g. after a reboot
            return new Counter("", -1);
        }

        final long serverTimeSeconds = storage.getServerTimeSeconds();
        // The server time is advanced by the elapsed time since it was saved. For example, 1,000 s
        // saved at elapsed 5,000 ms, read at elapsed 65,000 ms, gives 65,000 − 5,000 + 1,000,000 =
        // 1,060,000 ms. With nothing saved, both values are 0 and the result is just
        // elapsedRealtime.
        final long currentTimeMillis = currentElapsedTime - serverTimeElapsed + TimeUnit.SECONDS.toMillis(serverTimeSeconds);

        String rotatedKey = storage.rotateDailyKeys(currentTimeMillis, actualSubscriptionId);
        return new Counter(rotatedKey, storage.getLimit(rotatedKey));
    }

    /**
     * Returns true when the limit is reached; otherwise adds one played second and returns false.
     * It relies on being called once per second.
     */
    final boolean checkAndCount(long timeLimitMinutes, String actualSubscriptionId, boolean unlimited) {
        final Counter counter = readCounter(actualSubscriptionId);
        // An unknown time, for example after a reboot, counts as limited until a new server time
        // arrives.
        if (!counter.hasValue()) {
            return true;
        }

        // Seconds round down to minutes: with a limit of 30, a count of 1799 gives 29 and keeps
        // playing, while 1800 gives 30 and stops.
        final long playedMinutes = TimeUnit.SECONDS.toMinutes(counter.value);
        if (playedMinutes >= timeLimitMinutes) {
            return true;
        }

        String key = counter.key;

        // The value is re-read under the lock so that concurrent increments are not lost.
        synchronized (storage.prefs) {
            final long currentSeconds = storage.prefs.getLong(key, 0L);
            storage.prefs.edit().putLong(key, currentSeconds + 1L).apply();
        }

        // Only the unlimited path gets here with a Long.MAX_VALUE limit; the event fires on the
        // tick that reads exactly 1800 seconds.
        if (unlimited && timeLimitMinutes == Long.MAX_VALUE && counter.value == MAX_RESTRICTION_SECONDS) {
            Analytics.getInstance().trackEvent(new BlockBackgroundEvent(BlockBackgroundEvent.Variant.light));
        }

        return false;
    }

    static final void notifyHardLimit() {
        Analytics.getInstance().trackEvent(new BlockBackgroundEvent(BlockBackgroundEvent.Variant.hard));
    }

    /**
     * Exposes only whether the current result is a limit, dropping the minute value.
     */
    public final Observable<Boolean> observeRestricted() {
        return restrictionResult.w(LimitResult::isLimited);
    }
}
