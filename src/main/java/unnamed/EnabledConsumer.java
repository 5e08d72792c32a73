/*
 * Turns the band seek bars and the preset selector on or off together, following the equalizer's
 * enabled flag.
 */
package unnamed;

final class EnabledConsumer implements ValueConsumer {
    private final EqualizerFragment owner;

    EnabledConsumer(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        boolean enabled = (Boolean) o;
        UiHelper.setChildrenEnabled(owner.bandsContainer, enabled);
        owner.presetSelector.setEnabled(enabled);
    }
}
