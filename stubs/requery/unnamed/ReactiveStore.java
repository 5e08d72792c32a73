// Stands in for requery's io.requery.rx.SingleEntityStore (RxJava 1 store) under a readable name; hands each call on to requery and wraps its rx.Single.
package unnamed;

import io.requery.BlockingEntityStore;
import io.requery.meta.QueryAttribute;
import io.requery.query.Expression;
import io.requery.rx.RxSupport;
import io.requery.rx.SingleEntityStore;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ReactiveStore<T> {
    final BlockingEntityStore<T> blocking;
    final SingleEntityStore<T> store;

    ReactiveStore(BlockingEntityStore<T> blocking) {
        this.blocking = blocking;
        this.store = RxSupport.toReactiveStore(blocking);
    }

    public <E extends T> kwy<kwq<E>> select(Class<E> type, QueryAttribute<?, ?>... attributes) {
        return new kwy(store.select(type, RequeryViews.unwrapAll(attributes)));
    }

    public kwy<kwq<io.requery.query.Tuple>> selectColumns(Expression<?>... expressions) {
        return new kwy(store.select(RequeryViews.unwrapAll(expressions)));
    }

    public <E extends T> kwy<kwq<Integer>> delete(Class<E> type) {
        return new kwy(store.delete(type));
    }

    public <E extends T> kwy<kwq<Integer>> update(Class<E> type) {
        return new kwy(store.update(type));
    }

    /** update of all rows of the types the set values belong to */
    public kwy<kwq<Integer>> updateAll() {
        return new kwy(store.update());
    }

    /** The given SQL, with its values as parameters. */
    public kwq<io.requery.query.Tuple> raw(String query, Object... parameters) {
        return new kwq(store.raw(query, parameters));
    }

    /** The blocking store, whose transaction the caller opens and commits itself. */
    public krp<T> beginTransaction() {
        return new krp<>(blocking);
    }

    public <E extends T> lyf<E> insert(E entity) {
        return Single.wrap(store.insert(entity));
    }

    public <E extends T> lyf<Iterable<E>> insertAll(Iterable<E> entities) {
        return Single.wrap(store.insert(entities));
    }

    public <E extends T> lyf<E> upsert(E entity) {
        return Single.wrap(store.upsert(entity));
    }

    public <E extends T> lyf<Iterable<E>> upsertAll(Iterable<E> entities) {
        return Single.wrap(store.upsert(entities));
    }

    /** upsert: the callers put rows that may be new */
    public <E extends T> lyf<E> save(E entity) {
        return upsert(entity);
    }

    /** update: the one caller (TracksDatabase.removePlaylist, run by FavoritesViewModel's markDeleted, updateOffset and update) writes its changed row back */
    public <E extends T> lyf<E> remove(E entity) {
        return Single.wrap(store.update(entity));
    }

    public <E extends T> lyf<Void> removeAll(Iterable<E> entities) {
        return Single.wrap(store.delete(entities));
    }

    /** Runs the body in one transaction; the body gets the blocking store as a krp. */
    public <R> lyf<R> runInTransaction(final io.requery.util.function.Function<? super krp<T>, R> body) {
        return Single.wrap(store.runInTransaction((BlockingEntityStore<T> blocking) -> body.apply(new krp<>(blocking))));
    }

    public <R> lyf<R> withTransaction(io.requery.util.function.Function<? super krp<T>, R> body) {
        return runInTransaction(body);
    }

    public <R> lyb<R> deleteEvents(io.requery.util.function.Function<? super krp<T>, R> body) {
        return Observable.wrap(runInTransaction(body).unwrap().toObservable());
    }

    /** runInTransaction */
    public <R> lyf<R> c(io.requery.util.function.Function<? super krp<T>, R> body) {
        return runInTransaction(body);
    }

    /** select */
    public <E extends T> kwy<kwq<E>> a(Class<E> type, QueryAttribute<?, ?>... attributes) {
        return select(type, attributes);
    }

    /** update */
    public <E extends T> kwy<kwq<Integer>> S(Class<E> type) {
        return update(type);
    }

}
