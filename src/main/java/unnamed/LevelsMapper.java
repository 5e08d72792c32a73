/*
 * Writes the fragment's current levels through the manager, reading the list only when apply runs.
 */
package unnamed;

final class LevelsMapper implements ValueMapper {
    private final BandSeekBarListener owner;

    LevelsMapper(BandSeekBarListener owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        return ((EqualizerManager) o).setBandLevels(owner.owner.levels);
    }
}
