// Stands in for requery's io.requery.meta.EntityModel under a readable name (the same model as ktn; built models are of this type).
package unnamed;

public interface DatabaseModel extends ktn {
}
