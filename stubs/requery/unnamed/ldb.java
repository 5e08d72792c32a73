// Stands in for requery's io.requery.util.function.Function under its shrunk name.
package unnamed;

public interface ldb<T, R> extends InstanceMapper<T, R> {
}
