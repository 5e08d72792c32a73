/*
 * Decides whether a preset request changes the stored settings. A matching stored preset, or
 * stored null against a request of -1, completes at once. Otherwise the index is stored and band
 * levels are cleared together. Example: stored 2 and requested 2 writes nothing; stored null and
 * requested 3 writes preset 3 and levels null.
 */
package unnamed;

final class SetPresetMapper implements Function2<Integer, Completable> {

    private final EqualizerManager manager;

    private final int presetIndex;

    SetPresetMapper(EqualizerManager manager, int presetIndex) {
        this.manager = manager;
        this.presetIndex = presetIndex;
    }

    @Override
    public Completable apply(final Integer currentPresetIndex) {
        if ((currentPresetIndex == null && presetIndex == -1)
                || (currentPresetIndex != null && currentPresetIndex == presetIndex)) {
            return Completable.complete();
        }
        return Completable.fromObservable(Observable
                .merge(manager.presetPreference.set(presetIndex), manager.bandLevelsPreference.set(null)));
    }
}
