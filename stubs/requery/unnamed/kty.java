// Stands in for requery's io.requery.meta.QueryExpression under its shrunk name (the same expression as PropertyBase).
package unnamed;

public interface kty<V> extends PropertyBase<V> {
}
