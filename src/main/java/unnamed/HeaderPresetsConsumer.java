/*
 * Fills the selector with localized preset names and wires selection to apply a preset. It also
 * keeps the selector position following the manager's current preset.
 */
package unnamed;

import java.util.List;

final class HeaderPresetsConsumer implements ValueConsumer {
    private final EqualizerHeaderFragment owner;

    HeaderPresetsConsumer(EqualizerHeaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        List presets = (List) o;
        final List<String> items = EqualizerPresets.getLocalizedPresetNames(owner.activity, presets);

        owner.presetSelector.setOnItemSelectedListener(new HeaderPresetSelectedListener(owner, items));
        owner.presetSelector.setItems(EqualizerPresets.getLocalizedPresetNames(owner.activity, presets));

        // This read has no firstOrError, so every preset the manager reports reaches the position
        // updater.
        owner.subscribe(owner.levelsSource.flatMap(EqualizerManager::observePreset), new HeaderPositionUpdater(owner));
    }
}
