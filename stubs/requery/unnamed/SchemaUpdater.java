// Stands in for requery's io.requery.sql.SchemaModifier under the name TracksDatabase uses.
package unnamed;

import io.requery.sql.Configuration;
import io.requery.sql.SchemaModifier;

public class SchemaUpdater extends SchemaModifier {
    public SchemaUpdater(Configuration configuration) {
        super((Configuration) RequeryViews.unwrap(configuration));
    }
}
