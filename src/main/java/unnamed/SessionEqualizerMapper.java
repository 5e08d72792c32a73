/*
 * For each distinct session id, releases the previous equalizer, creates one for a non-zero id or
 * none for 0, records it in the shared reference and emits it once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class SessionEqualizerMapper implements Function2<Integer, Observable<AudioEqualizer>> {

    private final EqualizerManager manager;
    private final AtomicReference<AudioEqualizer> reference;

    SessionEqualizerMapper(EqualizerManager manager, AtomicReference<AudioEqualizer> reference) {
        this.manager = manager;
        this.reference = reference;
    }

    @Override
    public Observable<AudioEqualizer> apply(Integer sessionId) {
        // The old equalizer is released before a new one is created and recorded.
        EqualizerManager.releaseEqualizer(reference);
        AudioEqualizer newEqualizer;
        if (sessionId == 0) {
            newEqualizer = null;
        } else {
            newEqualizer = AudioEqualizer.create(sessionId);
        }
        reference.set(newEqualizer);
        // For id 0 this emits null, which applySettings passes downstream unchanged.
        return Observable.just(newEqualizer);
    }
}
