// Stands in for requery's io.requery.meta.Type under its shrunk name.
package unnamed;

public interface kua<T> extends EntityDescriptor<T> {
}
