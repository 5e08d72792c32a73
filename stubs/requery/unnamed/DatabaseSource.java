// Stands in for requery's io.requery.sql.EntityDataStore under a readable name (the same store as kyy).
package unnamed;

import io.requery.sql.Configuration;

public class DatabaseSource<T> extends kyy<T> {
    public DatabaseSource(Configuration configuration) {
        super(configuration);
    }
}
