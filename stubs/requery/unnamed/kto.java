// Stands in for requery's io.requery.meta.EntityModelBuilder under its shrunk name.
package unnamed;

import io.requery.meta.EntityModelBuilder;
import io.requery.meta.Type;

public class kto extends EntityModelBuilder {
    public kto(String name) {
        super(name);
    }

    /** addType */
    public kto c(Type<?> type) {
        super.addType((Type<?>) RequeryViews.unwrap(type));
        return this;
    }

    /** build */
    public DatabaseModel ajX() {
        return RequeryViews.view(super.build(), DatabaseModel.class);
    }
}
