/*
 * Maps a PurchaseSession to the inventory query for the captured tariff info. A mapper wraps each
 * query result in a TariffGroups paired with that same tariff info.
 */
package unnamed;

final class TariffListFunction implements Function2 {
    private final TariffViewHolder viewHolder;
    private final TariffInfo tariffInfo;

    @Override
    public final Object apply(Object obj) {
        PurchaseSession token = (PurchaseSession) obj;
        return viewHolder.purchaseService.queryInventory(token, tariffInfo).G(result -> new TariffGroups(tariffInfo, (Session.Result) result));
    }

    TariffListFunction(TariffViewHolder viewHolder, TariffInfo tariffInfo) {
        this.viewHolder = viewHolder;
        this.tariffInfo = tariffInfo;
    }
}
