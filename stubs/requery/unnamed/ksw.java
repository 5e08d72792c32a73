// Stands in for requery's io.requery.cache.WeakEntityCache under its shrunk name.
package unnamed;

public class ksw extends io.requery.cache.WeakEntityCache {
}
