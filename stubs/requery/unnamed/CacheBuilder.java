// Stands in for requery's io.requery.cache.EntityCacheBuilder under a readable name.
package unnamed;

import io.requery.cache.EntityCacheBuilder;
import io.requery.meta.EntityModel;

public class CacheBuilder extends EntityCacheBuilder {
    public CacheBuilder(EntityModel model) {
        super((EntityModel) RequeryViews.unwrap(model));
    }
}
