// Stands in for the support library's ArrayMap (android.support.v4.util.ArrayMap) under its shrunk name.
package unnamed;

public class je<K, V> extends android.support.v4.util.ArrayMap<K, V> {
}
