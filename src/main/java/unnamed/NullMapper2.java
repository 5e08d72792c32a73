/*
 * A shared, stateless lyx whose bJ discards its argument and returns null.
 */
package unnamed;

final class NullMapper2 implements lyx {
    static final lyx INSTANCE = new NullMapper2();

    private NullMapper2() {
    }

    @Override
    public final Object bJ(Object arg) {
        return null;
    }
}
