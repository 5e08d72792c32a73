/*
 * Mapping function that ignores its input and always returns the ItemHolder it was built with.
 */
package unnamed;

final class ConstantTrackProvider implements lyx {

    private final ItemHolder value;

    ConstantTrackProvider(ItemHolder value) {
        this.value = value;
    }

    @Override
    public Object bJ(Object o) {
        return value;
    }
}
