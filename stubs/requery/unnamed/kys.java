// Stands in for requery's io.requery.sql.Configuration under its shrunk name (built configurations are StoreConfiguration, its readable name).
package unnamed;

public interface kys extends Database {
}
