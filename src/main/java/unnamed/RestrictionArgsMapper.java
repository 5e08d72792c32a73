/*
 * Maps each RestrictionArgs to a stream of LimitResult. Only a background player without a tariff
 * is restricted. A limit of 0 blocks at once, and a negative limit means unlimited, counted
 * against Long.MAX_VALUE. For any other limit, player state and account changes go through
 * LightRestrictionFunction, merged with the hard-limit watch from observePlaying.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RestrictionArgsMapper implements Function2<BackgroundRestrictionManager.RestrictionArgs, Observable<BackgroundRestrictionManager.LimitResult>> {

    private final BackgroundRestrictionManager owner;

    @Override
    public final Observable<BackgroundRestrictionManager.LimitResult> apply(BackgroundRestrictionManager.RestrictionArgs args) {
        Logger2 logger = BackgroundRestrictionManager.LOG;
        String description = args.toString();
        logger.log(description);
        // A missing player, a foreground app or an active tariff all lead to NOT_LIMITED.
        if (args.boomPlayer != null && !args.foreground && !args.hasTariff) {
            Observable<BackgroundRestrictionManager.LimitResult> result;
            if (args.timeLimit == 0) {
                Analytics.getInstance().trackEvent(new BlockBackgroundEvent(BlockBackgroundEvent.Variant.hard));
                result = Observable.df(BackgroundRestrictionManager.LimitResult.FULLY_LIMITED);
            } else {
                long limitValue;
                if (args.timeLimit < 0) {
                    limitValue = Long.MAX_VALUE;
                } else {
                    limitValue = (long) args.timeLimit;
                }

                final long limit = limitValue;
                final AudioSessionEvent boomPlayer = args.boomPlayer;
                // hasTariff is already false here, so this reduces to timeLimit < 0.
                final boolean unlimited = !args.hasTariff && args.timeLimit < 0;
                Observable playingObservable = Observable.b(() -> BackgroundRestrictionManager.observePlaying(unlimited, boomPlayer));
                Observable settingsObservable = owner.appComponent.userSetting.changes;
                // The player state and the latest account are paired as a SafePair, which
                // LightRestrictionFunction reads as (state, account).
                Observable stateWithSettings = Observable.a(boomPlayer.state.distinctUntilChanged().j(500L, TimeUnit.MILLISECONDS).distinctUntilChanged(), settingsObservable, SafePair::new);
                Observable limitObservable = stateWithSettings.A(new LightRestrictionFunction(owner, limit, unlimited));
                Observable merged = Observable.b(playingObservable, limitObservable);
                result = merged.w(it -> BackgroundRestrictionManager.resolveResult(args, (Boolean) it));
            }

            return result;
        } else {
            return Observable.df(BackgroundRestrictionManager.LimitResult.NOT_LIMITED);
        }
    }

    RestrictionArgsMapper(BackgroundRestrictionManager owner) {
        this.owner = owner;
    }
}
