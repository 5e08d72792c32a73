// Stands in for requery's io.requery.BlockingEntityStore (the store a transaction body works on) under a readable name; hands each call on to requery.
package unnamed;

import io.requery.BlockingEntityStore;
import io.requery.Transaction;
import io.requery.meta.QueryAttribute;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StorageTransaction<T> {
    final BlockingEntityStore<T> store;

    StorageTransaction(BlockingEntityStore<T> store) {
        this.store = store;
    }

    public <E extends T> kwy<kwq<E>> select(Class<E> type, QueryAttribute<?, ?>... attributes) {
        return new kwy(store.select(type, RequeryViews.unwrapAll(attributes)));
    }

    public <E extends T> kwy<kwq<Integer>> delete(Class<E> type) {
        return new kwy(store.delete(type));
    }

    public <E extends T> kwy<kwq<Integer>> update(Class<E> type) {
        return new kwy(store.update(type));
    }

    public <E extends T> kwy<kwq<Integer>> count(Class<E> type) {
        return new kwy(store.count(type));
    }

    public Transaction getTransaction() {
        return store.transaction();
    }

    /** select */
    public <E extends T> kwy<kwq<E>> a(Class<E> type, QueryAttribute<?, ?>... attributes) {
        return select(type, attributes);
    }


    /** update */
    public <E extends T> kwy<kwq<Integer>> S(Class<E> type) {
        return update(type);
    }

    /** upsert */
    public <E extends T> E ci(E entity) {
        return store.upsert(entity);
    }

    /** upsert of each */
    public <E extends T> Iterable<E> c(Iterable<E> entities) {
        return store.upsert(entities);
    }

    /** update */
    public <E extends T> E ch(E entity) {
        return store.update(entity);
    }

    /** raw: the given SQL */
    public kwq<io.requery.query.Tuple> f(String query) {
        // Only the parameterless form of requery's raw is exposed here.
        return new kwq(store.raw(query));
    }
}
