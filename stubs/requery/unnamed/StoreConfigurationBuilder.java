// Stands in for requery's io.requery.sql.ConfigurationBuilder under a readable name (the same builder as kyt).
package unnamed;

import io.requery.meta.EntityModel;
import io.requery.sql.ConnectionProvider;

public class StoreConfigurationBuilder extends kyt {
    public StoreConfigurationBuilder(ConnectionProvider source, EntityModel model) {
        super(source, model);
    }

    @Override
    public StoreConfiguration build() {
        return alw();
    }
}
