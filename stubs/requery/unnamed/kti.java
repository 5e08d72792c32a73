// Stands in for requery's io.requery.meta.AttributeBuilder under its shrunk name: the fields the entity files set, built by requery's own builder.
package unnamed;

import io.requery.CascadeAction;
import io.requery.Converter;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

@SuppressWarnings({"rawtypes", "unchecked"})
public class kti<T, V> {
    final String name;
    final Class<V> type;
    private CascadeAction[] cascade;

    public boolean isKey;
    public Cardinality fas;
    public Object faw;
    public String fay;
    public ReferentialAction faA;
    public boolean faE;
    public boolean faF;
    public boolean faH;
    public boolean faI;
    public boolean faJ;
    public boolean faK;
    public Accessor faR;
    public String faS;
    public Accessor faT;
    public io.requery.util.function.Supplier faU;
    public Class<?> faV;
    public ReferentialAction faW;

    public kti(String name, Class<V> type) {
        this.name = name;
        this.type = type;
    }

    /** setCascadeAction */
    public kti<T, V> a(CascadeAction... actions) {
        this.cascade = actions;
        return this;
    }

    /** build */
    public ktx<T, V> ajD() {
        return RequeryViews.view(toBuilder().build(), ktx.class);
    }

    /** buildString */
    public ktz<T, V> ajE() {
        return RequeryViews.view(toBuilder().buildString(), ktz.class);
    }

    /** buildNumeric */
    public ktv<T, V> ajF() {
        return RequeryViews.view(toBuilder().buildNumeric(), ktv.class);
    }

    AttributeBuilder<T, V> newBuilder() {
        return new AttributeBuilder<>(name, type);
    }

    /** Hands the fields to requery's builder through its setters. */
    AttributeBuilder<T, V> toBuilder() {
        AttributeBuilder<T, V> builder = newBuilder();
        if (faR != null) {
            builder.setProperty(faR);
        }
        builder.setPropertyName(faS);
        if (faT != null) {
            builder.setPropertyState(stateProperty(faT));
        }
        builder.setKey(isKey)
                .setGenerated(faF)
                .setLazy(faH)
                .setNullable(faI)
                .setReadOnly(faJ)
                .setUnique(faK)
                .setForeignKey(faE)
                .setDefaultValue(fay);
        if (fas != null) {
            builder.setCardinality(fas);
        }
        // Requery's setConverter takes only a Converter; a faw of any other type is dropped here
        // without error.
        if (faw instanceof Converter) {
            builder.setConverter((Converter) faw);
        }
        if (faV != null) {
            builder.setReferencedClass(faV);
        }
        if (faU != null) {
            final io.requery.util.function.Supplier target = faU;
            // Requery gets the attribute behind the app-side view, fetched and unwrapped only when
            // it calls this supplier.
            builder.setReferencedAttribute(() -> (Attribute) RequeryViews.unwrap(target.get()));
        }
        if (faA != null) {
            builder.setDeleteAction(faA);
        }
        if (faW != null) {
            builder.setUpdateAction(faW);
        }
        if (cascade != null) {
            builder.setCascadeAction(cascade);
        }
        return builder;
    }

    /** The entity keeps its property states in kvb fields; requery reads and writes PropertyState. */
    static <E> Property<E, PropertyState> stateProperty(final Property holder) {
        return new Property<E, PropertyState>() {
            @Override
            public PropertyState get(E entity) {
                // Requery reads PropertyState directly; here each get and set converts through the
                // entity's kvb field.
                return kvb.stateOf(holder.get(entity));
            }

            @Override
            public void set(E entity, PropertyState value) {
                holder.set(entity, kvb.of(value));
            }
        };
    }
}
