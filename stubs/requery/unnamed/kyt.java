// Stands in for requery's io.requery.sql.ConfigurationBuilder under its shrunk name.
package unnamed;

import io.requery.EntityCache;
import io.requery.meta.EntityModel;
import io.requery.sql.ConfigurationBuilder;
import io.requery.sql.ConnectionProvider;

public class kyt extends ConfigurationBuilder {
    public EntityCache cache;

    public kyt(ConnectionProvider source, EntityModel model) {
        super(source, (EntityModel) RequeryViews.unwrap(model));
    }

    /** build */
    public StoreConfiguration alw() {
        // The cache field is applied only here, at build; null leaves the builder's setting.
        if (cache != null) {
            setEntityCache(cache);
        }
        return RequeryViews.view(super.build(), StoreConfiguration.class);
    }
}
