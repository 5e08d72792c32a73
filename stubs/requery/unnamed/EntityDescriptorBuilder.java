// Stands in for requery's io.requery.meta.TypeBuilder under a readable name (the same builder as EntityBuilder).
package unnamed;

import io.requery.meta.Attribute;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EntityDescriptorBuilder<T> extends EntityBuilder<T> {
    public Class implementing;
    public boolean isCacheable;
    public boolean isImmutable;
    public boolean isStateless;
    public boolean isView;
    public io.requery.util.function.Supplier creator;
    public io.requery.util.function.Function entityState;

    public EntityDescriptorBuilder(Class<T> type, String name) {
        super(type, name);
    }

    public EntityDescriptorBuilder<T> property(Attribute attribute) {
        addAttribute(attribute);
        return this;
    }

    /** build */
    public kua<T> entity() {
        return build();
    }

    @Override
    public kua<T> build() {
        // Requery's builder has setters only; here these fields merge in: an existing value wins,
        // a true flag stays.
        baseType = baseType != null ? baseType : implementing;
        cacheable = cacheable || isCacheable;
        immutable = immutable || isImmutable;
        stateless = stateless || isStateless;
        view = view || isView;
        factory = factory != null ? factory : creator;
        proxyProvider = proxyProvider != null ? proxyProvider : entityState;
        return super.build();
    }
}
