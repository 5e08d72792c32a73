/*
 * Keeps an application-level equalizer tied to the player's audio session in line with two
 * persisted settings, a preset index and a list of band levels. Session ids pushed through
 * setAudioSession feed one shared pipeline. For each new id it releases the previous equalizer and
 * creates one for that id, or none for 0. ApplyPresetMapper then reapplies the settings on every
 * change. The pipeline is shared through a replay of one with refCount, and unsubscribing it
 * releases the live equalizer. usePreset and setBandLevels only write the settings and let the
 * pipeline apply them, while the observe methods read values back from the live equalizer.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;

import com.uma.plus.logic.player.equalizer.exception.ApplicationBasedEqualizerEnableException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EqualizerManager implements EqualizerSession {

    /**
     * Static, so every manager shares this thread; subscription and the settings-applying stage
     * run on it.
     */
    private static final Scheduler EQUALIZER_THREAD = SchedulerFactory.createSingleThreadUrgent("EqualizerThread");
    /**
     * Starts at 0, the id meaning no session, so a fresh pipeline begins with no equalizer.
     */
    private final BehaviorSubject<Integer> sessionIdSubject = BehaviorSubject.create(0);
    private final Observable<AudioEqualizer> equalizerObservable;
    /**
     * Package-private so ApplyPresetMapper and SetPresetMapper can read and write it; a preset of
     * null or -1 leaves band levels in charge.
     */
    final Setting<String, Integer, Integer> presetPreference;
    final Setting<String, List<Integer>, String> bandLevelsPreference;

    public EqualizerManager(SharedPreferences sharedPreferences) {
        presetPreference = new Setting.Builder<>("PREFERENCE_EQUALIZER_PRESET", Integer.class, Integer.class,
                new SharedPreferencesStore<>(sharedPreferences), new IdentityConverter<>()).build();
        final Setting.Builder bandLevelsBuilder = new Setting.Builder<>("PREFERENCE_EQUALIZER_BAND_LEVELS", List.class,
                String.class, new SharedPreferencesStore<>(sharedPreferences), new Converters.ListConverter<>(Integer.class));
        bandLevelsBuilder.cacheMode = Setting.CacheMode.CACHE_ACTUAL_VALUE;
        bandLevelsPreference = bandLevelsBuilder.build();
        // Holds the equalizer currently alive; SessionEqualizerMapper swaps it per session and
        // ReleaseEqualizerAction clears it on teardown, both through releaseEqualizer.
        final AtomicReference<AudioEqualizer> equalizerReference = new AtomicReference<>(null);
        // distinctUntilChanged keeps a repeated id from releasing and recreating the equalizer,
        // and the second switchMap drops the settings subscription of the previous equalizer when
        // a new one arrives.
        equalizerObservable = ObservableUtils.replay(sessionIdSubject.toObservable()
                .subscribeOn(EQUALIZER_THREAD)
                .distinctUntilChanged()
                .switchMap(new SessionEqualizerMapper(this, equalizerReference))
                .doOnUnsubscribe(new ReleaseEqualizerAction(this, equalizerReference))
                .observeOn(EQUALIZER_THREAD)
                .switchMap(new ApplyPresetMapper(this)), 1)
                .refCount();
    }

    static void releaseEqualizer(AtomicReference<AudioEqualizer> equalizerReference) {
        // getAndSet(null) hands the equalizer to only one caller, so a session switch and teardown
        // racing here release it at most once.
        final AudioEqualizer equalizer = equalizerReference.getAndSet(null);
        if (equalizer != null) {
            equalizer.release();
        }
    }

    /**
     * Returns null for a null equalizer, which is how the no-session state travels downstream. A
     * preset other than null or -1 takes priority; otherwise band levels are written only when
     * they differ from the equalizer's. Example: preset -1 and levels [300, 0, -200] on a
     * three-band equalizer reading [0, 0, 0] set bands 0, 1 and 2 to 300, 0 and -200.
     */
    static final AudioEqualizer applySettings(AudioEqualizer equalizer, Integer preset, List bandLevels) {
        if (equalizer == null) {
            return null;
        }
        if (!equalizer.getEnabled()) {
            final int enableStatus = equalizer.setEnabled(true);
            if (enableStatus != AudioEffect.SUCCESS) {
                // A failed enable is only logged; the settings below are still applied.
                InstallIdStore.logException(new ApplicationBasedEqualizerEnableException(enableStatus));
            }
        }
        if (preset != null && preset != -1) {
            // Skips usePreset when that preset is already current, so repeated setting emissions
            // do not reapply it.
            if (equalizer.getCurrentPreset() != preset) {
                equalizer.usePreset(preset.shortValue());
            }
        } else if (bandLevels != null && !bandLevels.equals(equalizer.getBandLevelsValues())) {
            // Reads one list entry per band of the equalizer, so the list must hold at least that
            // many entries.
            for (int i = 0; i < equalizer.getNumberOfBands(); i++) {
                equalizer.setBandLevel((short) i, ((Integer) bandLevels.get(i)).shortValue());
            }
        }
        return equalizer;
    }

    @Override
    public final void setAudioSession(int audioSessionId) {
        // Only publishes the id; the pipeline ignores a repeat of the last id and treats 0 as
        // releasing the equalizer.
        sessionIdSubject.onNext(audioSessionId);
    }

    @Override
    public final Observable<EqualizerSession> getSession() {
        // Emits this manager at once, then any pipeline item that is an EqualizerSession;
        // subscribing also keeps the shared pipeline alive.
        return equalizerObservable.hide().ofType(EqualizerSession.class).startWith(this);
    }

    @Override
    public final void release() {
        // Publishes 0, which the pipeline turns into releasing the equalizer and emitting none; a
        // later setAudioSession still works.
        sessionIdSubject.onNext(0);
    }

    public final Observable<Boolean> observeEnabled() {
        // Null items are filtered out, so this and the other observe methods stay silent while
        // there is no session.
        return equalizerObservable
                .filter(NonNullFilter2.NON_NULL)
                .map(AudioEqualizer::getEnabled)
                .distinctUntilChanged();
    }

    public final Observable<Integer> observePreset() {
        return equalizerObservable
                .filter(NonNullFilter2.NON_NULL)
                .map(equalizer -> (int) equalizer.getCurrentPreset())
                .distinctUntilChanged();
    }

    public final Observable<EqualizerSettings> observeSettings() {
        // Has no distinctUntilChanged, so it emits on every reapplication of settings; range
        // indices 0 and 1 fill minLevel and maxLevel.
        return equalizerObservable
                .filter(NonNullFilter2.NON_NULL)
                .map(equalizer -> new EqualizerSettings(equalizer.getNumberOfBands(),
                        equalizer.getBandLevels(),
                        equalizer.getBandLevelRange()[0],
                        equalizer.getBandLevelRange()[1]));
    }

    public final Observable<List<String>> observePresetNames() {
        return equalizerObservable.filter(NonNullFilter2.NON_NULL).map(PresetNamesMapper.INSTANCE).distinctUntilChanged();
    }

    public final Observable<List<Integer>> observeBandLevels() {
        return equalizerObservable.filter(NonNullFilter2.NON_NULL).map(AudioEqualizer::getBandLevelsValues).distinctUntilChanged();
    }

    public final lxw usePreset(final int presetIndex) {
        // Reads the stored preset and lets SetPresetMapper decide whether to write the new index
        // and clear band levels.
        return Completable.fromObservable(presetPreference.observe()
                .flatMapCompletable(new SetPresetMapper(this, presetIndex)));
    }

    public final Completable setBandLevels(List<Integer> bandLevels) {
        // Clears the preset and stores the levels together, so applySettings switches to per-band
        // mode.
        return Completable.fromObservable(
                Observable.merge(presetPreference.set(null), bandLevelsPreference.set(bandLevels)));
    }

    public final Observable<EqualizerState> observeState() {
        // Paired with the current id too (it skipped it: one who came after the player's session
        // was set never got a state).
        return equalizerObservable.compose(new ComposeWithLatest<>(sessionIdSubject,
                (AudioEqualizer equalizer, Integer sessionId) -> {
                    // A null equalizer with id 0 reports NO_SESSION, while a null one with any
                    // other id reports UNAVAILABLE.
                    if (equalizer == null) {
                        if (sessionId == 0) {
                            return EqualizerState.NO_SESSION;
                        }
                        return EqualizerState.UNAVAILABLE;
                    }
                    return EqualizerState.ENABLED;
                }));
    }
}
