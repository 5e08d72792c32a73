/*
 * Analytics sink that forwards events to the Flurry SDK. The constructor initialises Flurry,
 * subscribes to a stream built from the tariff state and the session, mapping each pair into
 * SessionData that SessionParamsConsumer applies as Flurry user properties, and then registers
 * itself with the shared Analytics instance. trackEvent sends only events implementing
 * FlurryEvent, by name with their parameter map. addCommonParams is a static helper for adding
 * screen, block and profile fields to an event's map.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class FlurryAnalytics implements AnalyticSink {

    /**
     * Package-visible so SessionParamsConsumer logs under the same Flurry tag.
     */
    static final Logger2 log = new Logger2("Flurry");

    public FlurryAnalytics(Context context,
                           PaymentOptionRepository paymentOptionRepository,
                           lyb<SafePair<SocialAccount, User>> session) {
        // All init settings come from a fresh default Config except the mode constant, the context
        // and the API key.
        final FlurrySdk.Config config = new FlurrySdk.Config();
        FlurrySdk.init(
                FlurrySdk.Config.DEFAULT_MODE,
                config.sessionTimeout,
                config.reportInterval,
                config.logLevel,
                config.logEnabled,
                config.secure,
                config.sendInBackground,
                config.appVersion,
                config.crashReporting,
                context,
                "FLURRY_API_KEY");

        // Each pair becomes a SessionData holding the tariff, the session's second element as the
        // user and its first as the account; stream errors are passed to Logger.logError.
        Rx.wrap(
                lyb.a(paymentOptionRepository.observeTariffState(),
                        session,
                        (tariff, session1) ->
                                new SessionData(tariff, session1.second, session1.first)))
                .subscribe(new SessionParamsConsumer(this), Logger::logError);

        // Registration comes last, after Flurry has been initialised.
        Analytics.getInstance().addAnalytic(this);
    }

    @Override
    public final void trackEvent(AnalyticsEvent event) {
        // An event may implement several sink interfaces; here only its Flurry side is used, and
        // events without one are dropped.
        if (!(event instanceof FlurryEvent)) {
            return;
        }
        String name = ((FlurryEvent)event).getFlurryName();
        Map<String, String> args = ((FlurryEvent)event).getFlurryParams();
        log.debug("name = %s args = %s", name, args);
        FlurrySdk.logEvent(name, args);
    }

    /**
     * Inclusive on both ends: inRange(12, 7, 12) is true.
     */
    static boolean inRange(int age, int min, int max) {
        return min <= age && age <= max;
    }

    /**
     * Mutates and returns the given map. screen may be null, but trackInfo and its track are
     * dereferenced and must not be; profile fields are added only when withDomain is set and the
     * track has an analytics profile, e.g. a group profile yields type_of_user=group.
     */
    public static Map<String, String> addCommonParams(Map<String, String> args, String screen, TrackContainer trackInfo, boolean withDomain) {
        if (screen != null) {
            args.put("screen", screen);
        }
        if (trackInfo.getTrack().flurryBlock != null) {
            args.put("block", trackInfo.getTrack().flurryBlock.toString());
        }
        if (withDomain && trackInfo.getTrack().analyticsProfile != null) {
            args.put("type_of_user", trackInfo.getTrack().analyticsProfile.group ? "group" : "user");
            args.put("profile_link", trackInfo.getTrack().analyticsProfile.profileLink);
        }
        return args;
    }

    public interface FlurryEvent extends AnalyticsEvent {

        String getFlurryName();

        Map<String, String> getFlurryParams();
    }

    /**
     * One session update as consumed by SessionParamsConsumer; each field may be null and is
     * checked there before use.
     */
    static final class SessionData {

        final TariffInfo subscription;
        final User demographics;
        final SocialAccount account;

        public SessionData(TariffInfo subscription,
                           User demographics,
                           SocialAccount account) {
            this.subscription = subscription;
            this.demographics = demographics;
            this.account = account;
        }
    }
}
