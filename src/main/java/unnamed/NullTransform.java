/*
 * Returns null for every input, ignoring the value.
 */
package unnamed;

final class NullTransform implements lyx {
    static final lyx INSTANCE = new NullTransform();

    private NullTransform() {
    }

    @Override
    public Object bJ(Object o) {
        return null;
    }
}
