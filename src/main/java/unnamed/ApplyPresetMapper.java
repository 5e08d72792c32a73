/*
 * Maps each equalizer from EqualizerManager's session pipeline to a stream that reapplies the
 * stored preset and band levels whenever either setting changes.
 */
package unnamed;

final class ApplyPresetMapper implements Function2<AudioEqualizer, Observable<AudioEqualizer>> {

    private final EqualizerManager manager;

    ApplyPresetMapper(EqualizerManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable<AudioEqualizer> apply(final AudioEqualizer equalizer) {
        // combineLatest emits only after both settings have emitted once, then reruns
        // applySettings on this same equalizer for every later change of either one.
        return Observable.combineLatest(manager.presetPreference.changes, manager.bandLevelsPreference.changes,
                (given0, given1) -> EqualizerManager.applySettings(equalizer, given0, given1));
    }
}
