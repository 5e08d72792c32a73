// Stands in for requery's io.requery.meta.Type under a readable name (the same type as kua).
package unnamed;

public interface EntityDescriptor<T> extends io.requery.meta.Type<T> {
}
