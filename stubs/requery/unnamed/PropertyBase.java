// Stands in for requery's io.requery.meta.QueryExpression under a readable name (kty is the same), with the condition names the callers use.
package unnamed;

import io.requery.query.Expression;
import io.requery.query.LogicalCondition;

import java.util.Collection;

public interface PropertyBase<V> extends io.requery.meta.QueryExpression<V> {
    default LogicalCondition<?, ?> isIn(Collection<V> values) {
        return in(values);
    }

    default LogicalCondition<?, ?> equalTo(Expression<V> value) {
        return eq(value);
    }

    default LogicalCondition<?, ?> eqColumn(Expression<V> value) {
        return eq(value);
    }

    default LogicalCondition<?, ?> isNotNull() {
        return notNull();
    }

    /** eq */
    default LogicalCondition<?, ?> cx(V value) {
        return eq(value);
    }

    /** lt */
    default LogicalCondition<?, ?> cw(V value) {
        return lt(value);
    }

    /** in */
    default LogicalCondition<?, ?> a(V value, Object... values) {
        return in(value, values);
    }

    /** notIn */
    default LogicalCondition<?, ?> K(Collection<V> values) {
        return notIn(values);
    }
}
