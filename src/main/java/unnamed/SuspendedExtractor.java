/*
 * True only when the tariff and its activeTariff are both non-null and activeTariff.suspended is
 * set; any null gives false.
 */
package unnamed;

final class SuspendedExtractor implements lyx {
    static final lyx INSTANCE = new SuspendedExtractor();

    @Override
    public final Object bJ(final Object tariff) {
        final TariffInfo tariffInfo = (TariffInfo) tariff;
        return tariffInfo != null && tariffInfo.activeTariff != null && tariffInfo.activeTariff.suspended;
    }

    private SuspendedExtractor() {
    }
}
