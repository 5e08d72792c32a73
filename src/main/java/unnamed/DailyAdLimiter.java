/*
 * Keeps the day an ad was last shown in its own preference file, as dd.MM.yyyy text that defaults
 * to "undefined". The constructor subscribes once. Only the first foreground signal is taken, and
 * only when it is true does it switch to the payment option values and then, through AdGateStep,
 * to the day check.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DailyAdLimiter {
    final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd.MM.yyyy");
    final Setting<String, String, String> lastShownDay;

    public DailyAdLimiter(Context context, PaymentOptionRepository paymentOptions, ForegroundTracker foregroundTracker) {
        this.lastShownDay = PreferenceUtils.stringPreference("last_day_shown", context.getSharedPreferences("background_limit_ad", 0), "undefined");
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Subscriptions.subscribeQuietly(foregroundTracker.observeForeground().take(1).filter(new FirstEmitFilter(atomicBoolean)).switchMap(new PrefsSource(paymentOptions)).switchMap(new AdGateStep(this)));
    }

    public final void storeToday() {
        this.lastShownDay.put(this.dateFormat.print(LocalDate.now()));
    }
}
