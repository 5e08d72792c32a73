/*
 * Passes its fixed TariffInfo to the cU method of each Setting it receives; loadTariffStatus uses
 * it.
 */
package unnamed;

final class TariffApplier implements lyx
{

    private final TariffInfo tariffInfo;

    @Override
    public final Object bJ(final Object setting)
    {
        return ((Setting) setting).cU(this.tariffInfo);
    }

    TariffApplier(final TariffInfo tariffInfo)
    {
        this.tariffInfo = tariffInfo;
    }
}
