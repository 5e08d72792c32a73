/*
 * Turns changes of the translating flag into a stream of track ids. Switching on starts following
 * the current track's id, switching off emits a single null, and a repeated value emits nothing.
 * The AtomicBoolean holds the previous flag value and is updated on each call, so it must be
 * shared across calls for this change detection to work.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TranslatingChangeHandler implements Function2<Boolean, Observable<String>> {

    private final TrackTranslationSettings settings;
    private final AtomicBoolean wasTranslating;

    @Override
    public Observable<String> apply(Boolean isTranslating) {
        final Observable<String> result;
        if (isTranslating && !wasTranslating.get()) {
            result = settings.session.currentTrackSubject.asObservable()
                    .map(TrackIdExtractor.INSTANCE);
        } else if (!isTranslating && wasTranslating.get()) {
            result = Observable.just(null);
        } else {
            result = Observable.empty();
        }
        // Stored only after the result is chosen, so the comparisons above see the previous value.
        wasTranslating.set(isTranslating);
        return result;
    }

    public TranslatingChangeHandler(TrackTranslationSettings settings,
            AtomicBoolean wasTranslating) {
        this.settings = settings;
        this.wasTranslating = wasTranslating;
    }
}
