// Stands in for requery's io.requery.sql.EntityDataStore under its shrunk name.
package unnamed;

import io.requery.sql.Configuration;
import io.requery.sql.EntityDataStore;

public class kyy<T> extends EntityDataStore<T> {
    public kyy(Configuration configuration) {
        super((Configuration) RequeryViews.unwrap(configuration));
    }
}
