// Stands in for requery's io.requery.query.Result and io.requery.query.Scalar (RxResult/RxScalar on a reactive store) under a readable name; the code casts both to it.
package unnamed;

import io.requery.query.Result;
import io.requery.query.Scalar;
import io.requery.rx.RxResult;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"rawtypes", "unchecked"})
public class QueryResult<E> implements Callable<E> {
    final Object result;

    QueryResult(Object result) {
        this.result = result;
    }

    private Result<E> rows() {
        return (Result<E>) result;
    }

    public List<E> toList() {
        return rows().toList();
    }

    /** toList */
    public List<E> kC() {
        return toList();
    }

    public E first() {
        return rows().first();
    }

    /** firstOrNull */
    public E akr() {
        return rows().firstOrNull();
    }

    public lyb<E> toObservable() {
        if (result instanceof RxResult) {
            return Observable.wrap(((RxResult<E>) result).toObservable());
        }
        return Observable.wrap(rx.Observable.from(rows().toList()));
    }

    /** toObservable */
    public lyb<E> akV() {
        return toObservable();
    }

    /** The scalar's value (rows changed by an update or deletion, or a count). */
    public E value() {
        return ((Scalar<E>) result).value();
    }

    @Override
    public E call() {
        return value();
    }
}
