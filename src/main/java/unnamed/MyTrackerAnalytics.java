/*
 * Analytics sink that forwards events to the MyTracker SDK. The constructor sets up the tracker
 * only when given an Application context, then copies each session update into tracker parameters
 * (network id, gender, age) and registers the sink with the shared Analytics instance. trackEvent
 * sends only events implementing MyTrackerEvent. truncate is the helper ParamsBuilder uses to cap
 * keys and values at 64 characters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.my.tracker.MyTracker;

import java.util.Map;

public final class MyTrackerAnalytics implements AnalyticSink {

    private static final Logger2 log = new Logger2("MyTracker");

    public MyTrackerAnalytics(Context context,
                              lyb<SafePair<SocialAccount, User>> session) {
        // MyTracker.createTracker needs an Application; with any other context the tracker is not
        // set up and only a warning is logged, yet the session subscription and registration below
        // still run.
        if (context instanceof Application) {
            MyTracker.createTracker("MYTRACKER_SDK_KEY", (Application) context);
            MyTracker.setAttributionListener(new MyTrackerDeepLinkListener(context));
            MyTracker.initTracker();
        } else {
            Logger.logWarning("Context is not Application");
        }
        Rx.wrap(session).subscribe(result -> {
            User demographics = result.second;
            SocialAccount account = result.first;
            if (account != null) {
                log.debug("update session params");
                // Any network other than VK is stored through setOkId.
                if (account.getUserType() == SocialAccount.Network2.VK) {
                    MyTracker.getTrackerParams().setVKId(account.id);
                } else {
                    MyTracker.getTrackerParams().setOkId(account.id);
                }
                // update user demographic
                if (demographics != null) {
                    MyTracker.getTrackerParams().setGender(
                            Gender.fromFlag(demographics.sexFlag).myTrackerConstant);
                    // An age of zero or less is not sent, while gender is set whenever
                    // demographics are present.
                    if (demographics.age > 0) {
                        MyTracker.getTrackerParams().setAge(demographics.age);
                    }
                }
            }
        }, Logger::logError);
        Analytics.getInstance().addAnalytic(this);
    }

    @Override
    public final void trackEvent(AnalyticsEvent event) {
        if (!(event instanceof MyTrackerEvent)) {
            return;
        }
        String name = ((MyTrackerEvent)event).getTrackerName();
        Map<String, String> args = ((MyTrackerEvent)event).getTrackerParams();
        log.debug("name = %s args = %s", name, args);
        MyTracker.trackEvent(name, args);
    }

    /**
     * Keeps at most 64 characters: a 64-character string is returned as is, a 70-character one is
     * cut to its first 64, and null passes through.
     */
    public static String truncate(String key) {
        if (key == null || key.length() < 65) return key;
        return key.substring(0, 64);
    }

    public interface MyTrackerEvent extends AnalyticsEvent {

        String getTrackerName();

        Map<String, String> getTrackerParams();
    }
}
