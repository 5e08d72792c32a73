/*
 * Counts the application's activities that are started but not yet stopped. The tracker registers
 * itself as lifecycle callbacks when constructed and keeps the count in a BehaviorSubject that
 * starts at 0. observeForeground and observeActiveNow both test the count with a greater-than-zero
 * lambda. The first drops repeated results; the second takes only the first result.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private final BehaviorSubject<Integer> activeCount = BehaviorSubject.dt(0);

    public ForegroundTracker(@NonNull final Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityStarted(@NonNull final Activity activity) {
        // Start and stop events pair up per activity. When one activity replaces another, the next
        // one starts before the previous one stops, so the count goes 1→2→1 rather than passing
        // through 0.
        activeCount.cP(activeCount.getValue() + 1);
    }

    @Override
    public final void onActivityStopped(@NonNull final Activity activity) {
        activeCount.cP(activeCount.getValue() - 1);
    }

    public final Observable<Boolean> observeForeground() {
        return activeCount
                .j(100L, TimeUnit.MILLISECONDS)
                .w(count -> count > 0)
                .distinctUntilChanged();
    }

    public final Single<Boolean> observeActiveNow() {
        return activeCount
                .w(i -> i > 0)
                .first()
                .toSingle();
    }

    @Override
    public final void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(@NonNull final Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull final Activity activity) {
    }
}
