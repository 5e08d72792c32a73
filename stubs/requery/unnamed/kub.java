// Stands in for requery's io.requery.meta.TypeBuilder under its shrunk name: the fields the entity files set, handed to requery's setters.
package unnamed;

import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.TypeBuilder;

@SuppressWarnings({"rawtypes", "unchecked"})
public class kub<T> extends TypeBuilder<T> {
    public Class faY;
    public boolean faZ;
    public boolean fba;
    public boolean fbb;
    public boolean fbc;
    public boolean readOnly;
    public io.requery.util.function.Supplier fbf;
    public io.requery.util.function.Function fbg;

    public kub(Class<T> type, String name) {
        super(type, name);
    }

    /** addAttribute */
    public kub<T> a(kth attribute) {
        addAttribute((Attribute<T, ?>) RequeryViews.unwrap(attribute));
        return this;
    }

    /** addAttribute (a query attribute is an attribute, not only an expression) */
    public kub<T> a(ktx attribute) {
        return a((kth) attribute);
    }

    /** addExpression */
    public kub<T> a(kty expression) {
        addExpression((QueryExpression<?>) RequeryViews.unwrap(expression));
        return this;
    }

    @Override
    public kub<T> addAttribute(Attribute<T, ?> attribute) {
        super.addAttribute((Attribute<T, ?>) RequeryViews.unwrap(attribute));
        return this;
    }

    @Override
    public kub<T> addExpression(QueryExpression<?> expression) {
        super.addExpression((QueryExpression<?>) RequeryViews.unwrap(expression));
        return this;
    }


    @Override
    public kua<T> build() {
        if (faY != null) {
            setBaseType(faY);
        }
        // Unlike requery's TypeBuilder, this build copies the public fields into the setters
        // first, so cacheable, stateless, immutable, view and read-only values set earlier through
        // those setters are overwritten by these fields.
        setCacheable(faZ);
        setStateless(fba);
        setImmutable(fbb);
        setView(fbc);
        setReadOnly(readOnly);
        if (fbf != null) {
            setFactory(fbf);
        }
        if (fbg != null) {
            setProxyProvider(fbg);
        }
        return RequeryViews.view(super.build(), kua.class);
    }
}
