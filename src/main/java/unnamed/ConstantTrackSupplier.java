/*
 * Ignores the track list passed in and always returns the fixed ItemHolder given at construction.
 */
package unnamed;

final class ConstantTrackSupplier implements lyx {

    private final ItemHolder value;

    ConstantTrackSupplier(ItemHolder value) {
        this.value = value;
    }

    @Override
    public Object bJ(Object trackList) {
        return value;
    }
}
