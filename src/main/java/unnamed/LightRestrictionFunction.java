/*
 * For each pair of player state and account, produces a stream telling whether background playback
 * must stop. A null account gives false, and a paused or stopped player gives the stored verdict
 * once. A playing player that has already reached the limit is reported as hard-blocked. Otherwise
 * a one-second tick runs RestrictionCheckFunction, which counts time and reports light blocks.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class LightRestrictionFunction implements Function2<SafePair<BasePlayer.PlayerState, SocialAccount>, Observable<Boolean>> {
    private final BackgroundRestrictionManager owner;
    private final long timeLimit;
    private final boolean unlimited;

    @Override
    public final Observable<Boolean> apply(SafePair<BasePlayer.PlayerState, SocialAccount> it) {
        final BasePlayer.PlayerState playerState = it.first;
        SocialAccount subscriptionForLimit = it.second;
        if (subscriptionForLimit == null) {
            return Observable.df(false);
        } else {
            // The account's prefixed id selects the daily counter key.
            final BackgroundRestrictionManager.Counter counter = owner.readCounter(subscriptionForLimit.getPrefixedId());
            // A counter with no value counts as reached, matching checkAndCount.
            final boolean limitReached = !counter.hasValue() || TimeUnit.SECONDS.toMinutes(counter.value) >= timeLimit;
            Observable<Boolean> result;
            if (playerState != BasePlayer.PlayerState.PLAYING) {
                result = Observable.df(limitReached);
            } else if (limitReached) {
                Analytics.getInstance().trackEvent(new BlockBackgroundEvent(BlockBackgroundEvent.Variant.hard));
                result = Observable.df(true);
            } else {
                // Each tick adds one second in checkAndCount, so the tick period must stay one
                // second for the minute math to hold.
                Observable<Long> ticks = Observable.g(1L, TimeUnit.SECONDS);
                result = ticks.auK().w(new RestrictionCheckFunction(owner, timeLimit, subscriptionForLimit, unlimited)).i(BackgroundRestrictionManager::reportLightLimit).dh(false);
            }

            return result;
        }
    }

    LightRestrictionFunction(BackgroundRestrictionManager owner, long timeLimit, boolean unlimited) {
        this.owner = owner;
        this.timeLimit = timeLimit;
        this.unlimited = unlimited;
    }
}
