// Stands in for requery's query builder chain (io.requery.query Selection/Where/Update/Deletion/JoinOn/OrderBy, one QueryElement in requery) under a readable name; hands each step on to requery.
package unnamed;

import io.requery.query.AndOr;
import io.requery.query.Condition;
import io.requery.query.Expression;
import io.requery.query.Join;
import io.requery.query.JoinOn;
import io.requery.query.Limit;
import io.requery.query.OrderBy;
import io.requery.query.Return;
import io.requery.query.Update;
import io.requery.query.Where;

@SuppressWarnings({"rawtypes", "unchecked"})
public class QueryBuilder<R extends QueryResult<?>> {
    final Object query;

    QueryBuilder(Object query) {
        this.query = query;
    }

    private static kwy next(Object query) {
        return new kwy(query);
    }

    public kwy<R> where(Condition condition) {
        // Each step casts the wrapped object, so an unsupported step throws ClassCastException,
        // which requery's typed chain would reject at compile time.
        return next(((Where) query).where(condition));
    }

    public kwy<R> and(Condition condition) {
        return next(((AndOr) query).and(condition));
    }

    public kwy<R> or(Condition condition) {
        return next(((AndOr) query).or(condition));
    }

    public kwy<R> join(Class<?> type) {
        return next(((Join) query).join(type));
    }

    public kwy<R> leftJoin(Class<?> type) {
        return next(((Join) query).leftJoin(type));
    }

    public kwy<R> on(Condition condition) {
        return next(((JoinOn) query).on(condition));
    }

    public kwy<R> orderBy(Expression<?>... expressions) {
        return next(((OrderBy) query).orderBy(RequeryViews.unwrapAll(expressions)));
    }

    public kwy<R> limit(int count) {
        return next(((Limit) query).limit(count));
    }

    public <V> kwy<R> set(Expression<V> expression, V value) {
        return next(((Update) query).set((Expression<V>) RequeryViews.unwrap(expression), value));
    }

    /** where */
    public kwy<R> d(Condition condition) {
        return where(condition);
    }

    /** and */
    public kwy<R> a(Condition condition) {
        return and(condition);
    }

    /** or */
    public kwy<R> b(Condition condition) {
        return or(condition);
    }

    /** set */
    public kwy<R> a(Expression expression, Object value) {
        return set(expression, value);
    }

    /** Runs the query: a result for a selection, a scalar for an update, deletion or count. */
    public R get() {
        // Requery gives a Result or Scalar; both land in one kwq unchecked.
        return (R) new kwq(((Return) query).get());
    }
}
