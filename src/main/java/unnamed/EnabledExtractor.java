/*
 * Returns the enabled field of a BonusState through the single shared INSTANCE.
 */
package unnamed;

final class EnabledExtractor implements lyx {
    static final lyx INSTANCE = new EnabledExtractor();

    @Override
    public final Object bJ(final Object settings) {
        return ((BonusState) settings).enabled;
    }

    private EnabledExtractor() {
    }
}
