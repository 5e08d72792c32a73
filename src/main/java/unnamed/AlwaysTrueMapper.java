/*
 * A shared, stateless lyx whose bJ ignores its argument and always yields Boolean true.
 */
package unnamed;

final class AlwaysTrueMapper implements lyx {
    static final lyx INSTANCE = new AlwaysTrueMapper();

    private AlwaysTrueMapper() {
    }

    @Override
    public final Object bJ(Object arg) {
        return Boolean.valueOf(true);
    }
}
