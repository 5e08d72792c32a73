/*
 * Maps a SkuInfo to its sku string.
 */
package unnamed;

final class SkuExtractor implements Mapper2<SkuInfo, String> {
    static final Mapper2<SkuInfo, String> INSTANCE = new SkuExtractor();

    @Override
    public final String apply(SkuInfo it) {
        SkuInfo skuInfo = it;
        return skuInfo.sku;
    }

    private SkuExtractor() {
    }
}
