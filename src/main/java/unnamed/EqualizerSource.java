package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the chosen equalizer mode (stored setting, DISABLED until chosen) and the application
 * equalizer that serves the APPLICATION mode.
 */
public final class EqualizerSource {

    private final Setting<String, EqualizerMode, String> modeSetting;
    private final EqualizerManager equalizerManager;
    private final SystemEqualizerSession systemSession;

    public EqualizerSource(Context context, SharedPreferences sharedPreferences) {
        modeSetting = PreferenceUtils.createFlag("EQUALIZER_MODE", EqualizerMode.class, sharedPreferences, EqualizerMode.DISABLED);
        equalizerManager = new EqualizerManager(sharedPreferences);
        systemSession = new SystemEqualizerSession(context);
    }

    /**
     * The stored mode now and after each change.
     */
    public final lyb<EqualizerMode> observeStatus() {
        return modeSetting.observe().distinctUntilChanged();
    }

    public final lyb<EqualizerMode> observeMode() {
        return observeStatus();
    }

    public final lxw setMode(EqualizerMode mode) {
        return lxw.n(modeSetting.set(mode));
    }

    /**
     * The application equalizer's manager. While subscribed it keeps the manager's equalizer
     * alive, as EqualizerManager.getSession does.
     */
    public final lyb<EqualizerManager> getSession() {
        return equalizerManager.getSession().ofType(EqualizerManager.class);
    }

    public final lyb<EqualizerManager> observeEqualizerManager() {
        return getSession();
    }

    /**
     * The session of the stored mode that the player hands its audio session to: the system's
     * effects, the application equalizer, none while off. A session is released once the mode
     * changes or the subscription ends.
     */
    public final lyb<EqualizerSession> observeSession() {
        return observeStatus().switchMap(mode -> {
            final EqualizerSession session = mode.application ? equalizerManager
                    : mode.enabled ? systemSession : NoEqualizerSession.INSTANCE;
            return session.getSession().concatWith(Observable.never()).doOnUnsubscribe(session::release);
        });
    }
}
