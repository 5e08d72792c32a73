/*
 * Returns the tariff field of a TariffAccess through one shared stateless INSTANCE.
 */
package unnamed;

final class CurrentTariffExtractor implements lyx {

    static final lyx INSTANCE = new CurrentTariffExtractor();

    @Override
    public final Object bJ(final Object status) {
        return ((TariffAccess) status).tariff;
    }

    private CurrentTariffExtractor() {
    }
}
