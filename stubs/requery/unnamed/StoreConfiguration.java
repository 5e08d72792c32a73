// Stands in for requery's io.requery.sql.Configuration under a readable name (the same configuration as kys and Database).
package unnamed;

public interface StoreConfiguration extends kys {
}
