// Stands in for requery's io.requery.proxy.EntityProxy under its shrunk name.
package unnamed;

import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.proxy.EntityProxy;

@SuppressWarnings({"rawtypes", "unchecked"})
public class kul<E> extends EntityProxy<E> {
    public kul(E entity, Type<E> type) {
        super(entity, (Type<E>) RequeryViews.unwrap(type));
    }

    @Override
    public <V> V get(Attribute<E, V> attribute, boolean fetch) {
        return super.get((Attribute<E, V>) RequeryViews.unwrap(attribute), fetch);
    }

    @Override
    public <V> void set(Attribute<E, V> attribute, V value) {
        super.set((Attribute<E, V>) RequeryViews.unwrap(attribute), value);
    }

    /** get(attribute, fetch) */
    public <V> V a(Attribute<E, V> attribute, boolean fetch) {
        return get(attribute, fetch);
    }

    /** set(attribute, value) */
    public <V> void a(Attribute<E, V> attribute, V value) {
        set(attribute, value);
    }
}
