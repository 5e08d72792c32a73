/*
 * Applies the preset the user picked, then reads the resulting levels so the bars animate to them.
 */
package unnamed;

import java.util.List;

final class HeaderPresetSelectedListener implements ValueConsumer {
    private final EqualizerHeaderFragment owner;
    private final List items;

    HeaderPresetSelectedListener(EqualizerHeaderFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void accept(Object o) {
        int presetIndex = items.indexOf((String) o);
        // Index 0 is the first item, which is not a preset, and -1 is a name not in the list; both
        // do nothing.
        if (presetIndex > 0) {
            owner.execute(Completion.concat(Completion.from(owner.levelsSource.firstOrError().flatMapCompletable(equalizerManager -> EqualizerHeaderFragment.levelAt(presetIndex, equalizerManager))), owner.subscribeLevels()));
        }
    }
}
