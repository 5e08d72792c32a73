package unnamed;

/**
 * Inserts or removes one item against the given luw holder, returning a luw.
 */
public interface ItemListOperations<T> {
    luw<T> insertItem(luw<T> itemHolder, T t);

    luw<T> removeItem(luw<T> itemHolder, T t);
}
