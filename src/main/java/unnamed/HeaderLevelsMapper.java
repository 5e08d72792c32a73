/*
 * Writes the fragment's current levels through the manager, reading the list only when apply runs.
 */
package unnamed;

final class HeaderLevelsMapper implements ValueMapper {
    private final HeaderBandSeekBarListener owner;

    HeaderLevelsMapper(HeaderBandSeekBarListener owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        return ((EqualizerManager) o).setBandLevels(owner.owner.levels);
    }
}
