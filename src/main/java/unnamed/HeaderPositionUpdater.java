/*
 * Moves the preset selector to each preset the manager reports, jumping there the first time and
 * scrolling smoothly after that.
 */
package unnamed;

final class HeaderPositionUpdater implements ValueConsumer {
    final EqualizerHeaderFragment owner;
    private boolean initial = true;

    HeaderPositionUpdater(EqualizerHeaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        Integer position = (Integer) o;
        // Selection callbacks are off during the move so it doesn't apply the preset again; preset
        // 2 lands on position 3.
        owner.presetSelector.setOnItemSelectedListenerEnabled(false);
        if (initial) {
            owner.presetSelector.setCurrentPosition(position + 1);
            initial = false;
        } else {
            owner.presetSelector.setCurrentPositionSmooth(position + 1);
        }
        owner.presetSelector.setOnItemSelectedListenerEnabled(true);
    }
}
