// Stands in for requery's io.requery.sql.Configuration under its shrunk name.
package unnamed;

public interface kys extends StoreConfiguration, Database {
}
