/*
 * Teardown action for EqualizerManager's pipeline that releases whatever equalizer the shared
 * reference holds and clears it, so the next subscription starts with none.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ReleaseEqualizerAction implements Action {

    private final EqualizerManager manager;
    private final AtomicReference<AudioEqualizer> reference;

    ReleaseEqualizerAction(EqualizerManager manager, AtomicReference<AudioEqualizer> reference) {
        this.manager = manager;
        this.reference = reference;
    }

    @Override
    public void run() {
        EqualizerManager.releaseEqualizer(reference);
    }
}
