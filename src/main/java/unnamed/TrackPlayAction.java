/*
 * On each combined emission, closes out the previous play as a track event, stamped with the
 * current tariff and the wall-clock finish time, and hands that event to the analytics pipeline.
 * It then records the new track as the current play. A re-emission for the same track also ends
 * the current play and starts a new one. The last play is reported only when another emission
 * follows.
 */
package unnamed;

import android.util.Pair;

import com.uma.plus.logic.analytics.InvalidEventException;

final class TrackPlayAction implements Consumer {
    @Override
    public final void accept(Object o) {
        SafePair data = (SafePair) o;
        Track currentTrack = (Track) ((SafePair) data.first).first;
        // The second slot of the inner pair holds the flag combined in by TrackCombineFunction; it
        // is stored here as the play's offline mode.
        Boolean currentOffline = (Boolean) ((SafePair) data.first).second;
        if (service.lastPlay != null) {
            TariffAccess tariffAccess = (TariffAccess) data.second;
            Track prevTrack = service.lastPlay.track;
            long prevTimestamp = service.lastPlay.startTime;
            Subscription2 activeTariff = tariffAccess.getActiveTariff();
            TrackEvent.PlayingMode playingMode = service.lastPlay.offline ? TrackEvent.PlayingMode.OFFLINE : TrackEvent.PlayingMode.ONLINE;
            AnalyticsCore.ANALYTICS_LOG.info("track %s playing %s", prevTrack.title, playingMode == TrackEvent.PlayingMode.OFFLINE ? "offline" : "online");
            String subscriptionType = activeTariff != null ? activeTariff.type : "none";
            long finishTimestamp = System.currentTimeMillis();
            // Times under 10000 ms, or a finish earlier than the start, are only reported through
            // InstallIdStore.logException; the event is still built and sent.
            if (prevTimestamp < 10000L || finishTimestamp < 10000L || finishTimestamp < prevTimestamp) {
                InvalidEventException invalidTimeException = new InvalidEventException(prevTimestamp, finishTimestamp);
                InstallIdStore.logException(invalidTimeException);
            }

            AnalyticsCore component = service.component;
            TrackEvent trackEvent = new TrackEvent(prevTrack.audioId, prevTrack.ownerId, prevTrack.umaReleaseId, subscriptionType, prevTimestamp, finishTimestamp, playingMode);
            // The send runs as its own subscription, and its errors are logged, so they do not end
            // the track subscription.
            component.dataController.getViewModels().first().flatMap(new DownloadedAnyChecker(component)).zipWith(component.subscriptionStateController.observeTariffStateSingle().toObservable(), Pair::new).map(new AnalyticsInfoLoader(component, trackEvent)).flatMapSingle(new AnalyticsFlow(component)).subscribe(Actions.empty(), error -> Logger.logError((Throwable) error));
        }
        service.lastPlay = new AnalyticsService.TrackPlay(currentTrack, System.currentTimeMillis(), currentOffline);


    }

    TrackPlayAction(AnalyticsService service) {
        this.service = service;
    }

    private final AnalyticsService service;
}
