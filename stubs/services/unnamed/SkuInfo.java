// Stands in for the billing library's purchase as the app reads it: the sku bought and its token.
package unnamed;

public class SkuInfo {
    public final String sku;
    public final String token;
    public final boolean hidden;

    public SkuInfo(String sku, String token, boolean hidden) {
        this.sku = sku;
        this.token = token;
        this.hidden = hidden;
    }
}
