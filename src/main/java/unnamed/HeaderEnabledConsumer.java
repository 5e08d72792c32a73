/*
 * Turns the header's band seek bars and preset selector on or off together, following the
 * equalizer's enabled flag.
 */
package unnamed;

final class HeaderEnabledConsumer implements ValueConsumer {
    private final EqualizerHeaderFragment owner;

    HeaderEnabledConsumer(EqualizerHeaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        boolean enabled = (Boolean) o;
        UiHelper.setChildrenEnabled(owner.bandsContainer, enabled);
        owner.presetSelector.setEnabled(enabled);
    }
}
