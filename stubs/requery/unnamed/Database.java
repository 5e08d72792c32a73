// Stands in for requery's io.requery.sql.Configuration under the name EventStorage uses (the same configuration as kys).
package unnamed;

public interface Database extends io.requery.sql.Configuration {
}
