// Stands in for requery's io.requery.meta.EntityModel under its shrunk name.
package unnamed;

public interface ktn extends io.requery.meta.EntityModel {
}
