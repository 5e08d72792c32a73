/*
 * Shared stateless mapper that maps every input to null.
 */
package unnamed;

public final class NullResultMapper implements lyx {

    public static final lyx INSTANCE = new NullResultMapper();

    private NullResultMapper() {
    }

    @Override
    public final Object bJ(final Object o) {
        return null;
    }

}
