// Stands in for requery's io.requery.meta.TypeBuilder under a readable name: the readable fields the entity files set, read into kub's.
package unnamed;

import io.requery.meta.Attribute;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EntityBuilder<T> extends kub<T> {
    public Class baseType;
    public Class parentType;
    public Class superType;
    public Class supertype;
    public Class superclass;
    public boolean cacheable;
    public boolean immutable;
    public boolean stateless;
    public boolean view;
    public boolean mutable;
    public boolean persistent;
    public boolean selectable;
    public boolean cached;
    public boolean versioned;
    public boolean embedded;
    public boolean mappedSuperclass;
    public boolean propertyAccess;
    public boolean inherits;
    public boolean abstractTable;
    public io.requery.util.function.Supplier factory;
    public io.requery.util.function.Supplier instanceBuilder;
    public io.requery.util.function.Supplier valueGenerator;
    public io.requery.util.function.Function proxyProvider;
    public io.requery.util.function.Function proxyGetter;
    public io.requery.util.function.Function stateAccessor;
    public io.requery.util.function.Function stateBuilder;
    public io.requery.util.function.Function stateGetter;
    public io.requery.util.function.Function stateProvider;
    public io.requery.util.function.Function entityStateProvider;

    public EntityBuilder(Class<T> type, String name) {
        super(type, name);
    }

    public EntityBuilder<T> addProperty(Attribute attribute) {
        addAttribute(attribute);
        return this;
    }

    public EntityBuilder<T> addProperty(ObjectProperty attribute) {
        return addProperty((Attribute) attribute);
    }

    public EntityBuilder<T> addProperty(PropertyBase expression) {
        addExpression(expression);
        return this;
    }

    public EntityBuilder<T> addColumn(PropertyBase expression) {
        return addProperty(expression);
    }

    public EntityBuilder<T> with(Attribute attribute) {
        return addProperty(attribute);
    }

    public EntityBuilder<T> with(ObjectProperty attribute) {
        return addProperty((Attribute) attribute);
    }

    public EntityBuilder<T> with(PropertyBase expression) {
        return addProperty(expression);
    }

    public EntityBuilder<T> withProperty(Attribute attribute) {
        return addProperty(attribute);
    }

    public EntityBuilder<T> withProperty(ObjectProperty attribute) {
        return addProperty((Attribute) attribute);
    }

    public EntityBuilder<T> withProperty(PropertyBase expression) {
        return addProperty(expression);
    }

    @Override
    public EntityBuilder<T> addAttribute(Attribute attribute) {
        super.addAttribute(attribute);
        return this;
    }

    @Override
    public EntityBuilder<T> addExpression(io.requery.meta.QueryExpression expression) {
        super.addExpression(expression);
        return this;
    }

    private static <X> X first(X... values) {
        for (X value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public kua<T> buildType() {
        return build();
    }

    // Unlike requery's TypeBuilder, which takes these settings only through its setters, build
    // here first folds in the public alias fields. For each Class or function, the first non-null
    // value in the listed order wins, and the value already set comes last. Each flag ends true if
    // it or any of its aliases is true.
    @Override
    public kua<T> build() {
        faY = first(baseType, parentType, superType, supertype, superclass, faY);
        // The entity files give requery's first type flag (cacheable, set in each of them) several labels.
        faZ = faZ || cacheable || mutable || persistent || selectable || inherits;
        fba = fba || stateless;
        fbb = fbb || immutable;
        fbc = fbc || view;
        fbf = first(factory, instanceBuilder, valueGenerator, fbf);
        fbg = first(proxyProvider, proxyGetter, stateAccessor, stateBuilder, stateGetter, stateProvider, entityStateProvider, fbg);
        return super.build();
    }
}
