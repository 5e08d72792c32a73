// Stands in for requery's io.requery.meta.EntityModel under a readable name (built models are of this type).
package unnamed;

public interface DatabaseModel extends io.requery.meta.EntityModel {
}
