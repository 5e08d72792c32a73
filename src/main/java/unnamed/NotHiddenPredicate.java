/*
 * Filter that keeps SkuInfo entries not marked hidden.
 */
package unnamed;

final class NotHiddenPredicate implements ItemPredicate<SkuInfo> {
    static final ItemPredicate<SkuInfo> INSTANCE = new NotHiddenPredicate();

    @Override
    public final boolean test(SkuInfo it) {
        SkuInfo skuInfo = it;
        return !skuInfo.hidden;
    }

    private NotHiddenPredicate() {
    }
}
