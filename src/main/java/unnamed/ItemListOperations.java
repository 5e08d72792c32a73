/*
 * Contract for inserting or removing one item in an ItemHolder, each returning an ItemHolder.
 */
package unnamed;

public interface ItemListOperations<T> {
    ItemHolder<T> insertItem(ItemHolder<T> itemHolder, T t);

    ItemHolder<T> removeItem(ItemHolder<T> itemHolder, T t);
}
