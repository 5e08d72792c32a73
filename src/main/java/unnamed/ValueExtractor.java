/*
 * Singleton function mapping a ProfileCache to the PROFILE value fetched from its proxy.
 */
package unnamed;

final class ValueExtractor implements Function {
    static final Function INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object o) {
        // An argument that is not a ProfileCache throws ClassCastException.
        return ((ProfileCache)o).proxy.get(ProfileCache.PROFILE, true);
    }

    private ValueExtractor() {}
}
