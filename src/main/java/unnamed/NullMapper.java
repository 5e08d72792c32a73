/*
 * Stateless singleton that maps any input to null.
 */
package unnamed;

final class NullMapper implements lyx {
    static final lyx INSTANCE = new NullMapper();

    private NullMapper() {
    }

    @Override
    public final Object bJ(Object ignored) {
        return null;
    }
}
