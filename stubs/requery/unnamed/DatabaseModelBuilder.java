// Stands in for requery's io.requery.meta.EntityModelBuilder under a readable name (the same builder as kto).
package unnamed;

import io.requery.meta.Type;

public class DatabaseModelBuilder extends kto {
    public DatabaseModelBuilder(String name) {
        super(name);
    }

    @Override
    public DatabaseModelBuilder addType(Type<?> type) {
        super.addType((Type<?>) RequeryViews.unwrap(type));
        return this;
    }

    @Override
    public DatabaseModel build() {
        return ajX();
    }
}
