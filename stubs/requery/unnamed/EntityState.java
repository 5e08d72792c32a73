// Stands in for requery's io.requery.proxy.EntityProxy under a readable name (the same proxy as kul).
package unnamed;

import io.requery.meta.Attribute;
import io.requery.meta.Type;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EntityState<E> extends kul<E> {
    public EntityState(E entity, Type<E> type) {
        super(entity, type);
    }

    public <V> V getValue(Attribute<E, V> attribute, boolean fetch) {
        return a(attribute, fetch);
    }

    public <V> void setValue(Attribute<E, V> attribute, V value) {
        a(attribute, value);
    }
}
