// Stands in for requery's io.requery.sql.Configuration under a readable name (the same configuration as kys).
package unnamed;

public interface StoreConfiguration extends io.requery.sql.Configuration {
}
