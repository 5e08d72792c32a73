/*
 * Builds Set and Collection views over a map whose entries are reached by index, with column 0 for
 * keys and column 1 for values. Subclasses supply the storage through the abstract methods, and
 * each view, iterator and entry reads and writes through them rather than holding copies. KeySet,
 * ValuesCollection and EntrySet take their size from colSize and their elements from valueAt.
 * Their iterators walk indexes upward from 0 and adjust their counters when they remove. Adding
 * through a view is unsupported, except for EntrySet.addAll, which goes through putEntry.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class MapCollections<K, V>
{
    KeySet keySet;
    MapCollections<K, V>.EntrySet entrySet;
    MapCollections<K, V>.ValuesCollection values;

    MapCollections()
    {
    }

    /**
     * Removes each key of map that collection lacks, using the key set iterator, and reports a
     * change by comparing sizes. For keys a, b, c and a collection holding only a, keys b and c
     * are removed and 3 != 1 gives true.
     */
    public static <K, V> boolean retainMapKeys(Map<K, V> map, Collection<?> collection)
    {
        int i = map.size();
        Iterator<K> iterator = map.keySet().iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            K k = iterator.next();
            if (!collection.contains(k))
            {
                iterator.remove();
            }
        } while (true);
        return i != map.size();
    }

    /**
     * Returns the key view, created on first use
     */
    public final Set<K> keySet()
    {
        if (keySet == null)
        {
            keySet = new KeySet();
        }
        return keySet;
    }

    /**
     * Index of the key's entry, or a negative number when absent; contains and remove treat any
     * value below 0 as missing.
     */
    protected abstract int indexOfKey(Object obj);

    /**
     * Index of an entry holding the value, or a negative number when none does.
     */
    protected abstract int indexOfValue(Object obj);

    /**
     * Stores newValue at pos; the result is returned unchanged by the entry iterator's setValue.
     */
    protected abstract V setValueAt(int pos, V newValue);

    /**
     * Removes the entry at pos. The iterators and the values removal loops step back one index
     * after calling it, so they expect later entries to move down by one.
     */
    protected abstract void removeAt(int pos);

    protected abstract void putEntry(K key, V value);

    /**
     * Number of entries; it serves as every view's size and as the bound for every index loop.
     */
    protected abstract int colSize();

    /**
     * Returns the key (col 0) or the value (col 1) of the entry at pos.
     */
    protected abstract Object valueAt(int pos, int col);

    /**
     * Backing Map, used by KeySet's bulk methods in place of index lookups.
     */
    protected abstract Map<K, V> getMap();

    protected abstract void clearMap();

    /**
     * Copies one column into a new Object array of colSize length, in index order.
     */
    public final Object[] toArrayColumn(int col)
    {
        int l = colSize();
        Object[] result = new Object[l];
        for (int i = 0; i < l; i++)
        {
            result[i] = valueAt(i, col);
        }
        return result;
    }

    public final <T> T[] toTypedArray(T[] result, int col)
    {
        int l = colSize();
        // An array that is too short is replaced by a new one of the same component type, as
        // Collection.toArray(T[]) requires.
        if (result.length < l)
        {
            result = (T[])Array.newInstance(result.getClass().getComponentType(), l);
        }
        for (int i = 0; i < l; i++)
        {
            result[i] = (T)valueAt(i, col);
        }
        // A longer array gets null right after the last element: with 3 entries and length 5,
        // index 3 becomes null and index 4 keeps its old value.
        if (result.length > l)
        {
            result[l] = null;
        }
        return result;
    }

    /**
     * Equal when the other object is a set of the same size that s1 fully contains. A
     * NullPointerException or ClassCastException from containsAll on an element it cannot test
     * counts as not equal.
     */
    public static <T> boolean setEquals(Set<T> s1, Object object)
    {
        if (s1 == object)
        {
            return true;
        }
        if (object instanceof Set)
        {
            Set<T> s2 = (Set<T>)object;
            try
            {
                return s1.size() == s2.size() && s1.containsAll(s2);
            }
            catch (NullPointerException ignored)
            {
                return false;
            }
            catch (ClassCastException ignored)
            {
                return false;
            }
        }
        return false;
    }

    /**
     * Key view: contains and remove go through indexOfKey and removeAt, while containsAll,
     * removeAll and retainAll work on the backing Map.
     */
    final class KeySet implements Set<K>
    {
        @Override
        public boolean add(K k)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear()
        {
            clearMap();
        }

        @Override
        public boolean contains(Object obj)
        {
            return indexOfKey(obj) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection)
        {
            Map<K, V> map = getMap();
            for (Object k: collection)
            {
                if (!map.containsKey(k))
                {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty()
        {
            return colSize() == 0;
        }

        @Override
        public Iterator<K> iterator()
        {
            return new ColumnIterator<K>(0);
        }

        @Override
        public boolean remove(Object obj)
        {
            int i = indexOfKey(obj);
            if (i < 0)
            {
                return false;
            } else
            {
                removeAt(i);
                return true;
            }
        }

        @Override
        public boolean removeAll(Collection<?> collection)
        {
            // Removes each listed key from the backing map and reports whether the size changed;
            // keys that are absent leave it unchanged.
            final Map<K, V> map = getMap();
            int i = map.size();
            for (Object aCollection : collection)
            {
                map.remove(aCollection);
            }
            return i != map.size();
        }

        @Override
        public boolean retainAll(Collection<?> collection)
        {
            final Map<K, V> map = getMap();
            return retainMapKeys(map, collection);
        }

        @Override
        public int size()
        {
            return colSize();
        }

        @Override
        public Object[] toArray()
        {
            return toArrayColumn(0);
        }

        @Override
        public <T> T[] toArray(T[] array)
        {
            return toTypedArray(array, 0);
        }

        @Override
        public boolean equals(Object obj)
        {
            return setEquals(this, obj);
        }

        @Override
        public int hashCode()
        {
            // Sum of key hash codes with null counted as 0, the hash Set specifies, so it matches
            // other sets holding the same keys.
            int result = 0;
            for (int i = colSize() - 1; i >= 0; i--)
            {
                Object obj = valueAt(i, 0);
                result += obj == null ? 0 : obj.hashCode();
            }
            return result;
        }
    }

    /**
     * Values view: values need not be unique, so remove drops only the single entry at the index
     * indexOfValue returns.
     */
    final class ValuesCollection implements Collection<V>
    {
        @Override
        public boolean add(V v)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends V> collection)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear()
        {
            clearMap();
        }

        @Override
        public boolean contains(Object obj)
        {
            return indexOfValue(obj) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection)
        {
            for (Object aCollection : collection)
            {
                if (!contains(aCollection))
                {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty()
        {
            return colSize() == 0;
        }

        @Override
        public Iterator<V> iterator()
        {
            return new ColumnIterator<V>(1);
        }

        @Override
        public boolean remove(Object obj)
        {
            int i = indexOfValue(obj);
            if (i >= 0)
            {
                removeAt(i);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(Collection<?> collection)
        {
            int size = colSize();
            boolean modified = false;
            // After a removal, both i and size step back so the same index is tested again. With
            // values x, y, z and a collection holding x and y, index 0 is tested three times: x is
            // removed, then y is removed, then z is kept.
            for (int i = 0; i < size; i++)
            {
                if (collection.contains(valueAt(i, 1)))
                {
                    removeAt(i);
                    i--;
                    size--;
                    modified = true;
                }
            }
            return modified;
        }

        @Override
        public boolean retainAll(Collection<?> collection)
        {
            // Same index bookkeeping as removeAll, but it removes entries whose value the
            // collection does not hold.
            int size = colSize();
            boolean modified = false;
            for (int i = 0; i < size; i++)
            {
                if (!collection.contains(valueAt(i, 1)))
                {
                    removeAt(i);
                    i--;
                    size--;
                    modified = true;
                }
            }
            return modified;
        }

        @Override
        public int size()
        {
            return colSize();
        }

        @Override
        public Object[] toArray()
        {
            return toArrayColumn(1);
        }

        @Override
        public <T> T[] toArray(T[] array)
        {
            return toTypedArray(array, 1);
        }
    }

    /**
     * Walks one column by index; end is fixed at creation and shrinks only through this iterator's
     * own remove.
     */
    final class ColumnIterator<T> implements Iterator<T>
    {
        final int column;
        int position;
        int end;
        /**
         * True only between next and remove, so remove fails before the first next and cannot run
         * twice for one element.
         */
        boolean canRemove = false;

        ColumnIterator(int column)
        {
            this.column = column;
            end = colSize();
        }

        @Override
        public boolean hasNext()
        {
            return position < end;
        }

        @Override
        public T next()
        {
            if (!hasNext())
            {
                throw new NoSuchElementException();
            }

            final Object result = valueAt(position, column);
            position++;
            canRemove = true;
            return (T)result;
        }

        @Override
        public void remove()
        {
            if (!canRemove)
            {
                throw new IllegalStateException();
            }
            // Steps back to the element last returned and removes it there, so the next call reads
            // the entry that moved into that index. Example: after next returned index 1, position
            // is 2; remove deletes index 1 and leaves position at 1 and end one lower.
            position--;
            end--;
            canRemove = false;
            removeAt(position);
        }
    }

    /**
     * Entry view: iteration yields the EntryIterator itself as each entry, and addAll writes
     * through putEntry; removal and array conversion are unsupported.
     */
    final class EntrySet implements Set<Map.Entry<K, V>>
    {
        @Override
        public boolean add(Map.Entry<K, V> object)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<K, V>> collection)
        {
            int oldSize = colSize();
            for (final Map.Entry<K, V> entry : collection)
            {
                putEntry(entry.getKey(), entry.getValue());
            }
            // Only a change in colSize counts as a modification here.
            return oldSize != colSize();
        }

        @Override
        public void clear()
        {
            clearMap();
        }

        @Override
        public boolean contains(Object o)
        {
            // Non-entries and unknown keys give false; otherwise the stored value and the entry's
            // value are passed to jh.e, whose result is returned.
            if (!(o instanceof Map.Entry))
            {
                return false;
            }
            final Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
            final int index = indexOfKey(e.getKey());
            if (index < 0)
            {
                return false;
            }
            final Object foundVal = valueAt(index, 1);
            return jh.e(foundVal, e.getValue());
        }

        @Override
        public boolean containsAll(Collection<?> collection)
        {
            for (final Object obj : collection)
            {
                if (!contains(obj))
                {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty()
        {
            return colSize() == 0;
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator()
        {
            return new EntryIterator();
        }

        @Override
        public boolean remove(Object object)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> collection)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> collection)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size()
        {
            return colSize();
        }

        @Override
        public Object[] toArray()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> T[] toArray(T[] array)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean equals(Object obj)
        {
            return setEquals(this, obj);
        }

        @Override
        public int hashCode()
        {
            // Sum over entries of the key hash XOR the value hash, with null counted as 0,
            // matching the hash Set and Map.Entry define for an entry set.
            int result = 0;
            for (int i = colSize() - 1; i >= 0; i--)
            {
                final Object k = valueAt(i, 0);
                final Object v = valueAt(i, 1);
                result += (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
            }
            return result;
        }
    }

    /**
     * Iterator that is also the Map.Entry it returns. next moves position forward and returns
     * this, so each entry is valid only until the following next or remove and must not be kept.
     */
    final class EntryIterator implements Iterator, Map.Entry<K, V>
    {
        /**
         * position starts at -1 so the first next moves to index 0; last is the highest index at
         * creation, for example 2 for three entries.
         */
        int position = -1;
        int last = colSize() - 1;
        /**
         * Set by next and cleared by remove. The entry accessors also check it, so they throw
         * before the first next and after a remove.
         */
        boolean canRemove = false;

        @Override
        public boolean hasNext()
        {
            return position < last;
        }

        @Override
        public void remove()
        {
            if (!canRemove)
            {
                throw new IllegalStateException();
            }
            // Removes the current index and steps position and last back by one, so the following
            // next lands on the entry now holding that index.
            removeAt(position);
            position--;
            last--;
            canRemove = false;
        }

        @Override
        public K getKey()
        {
            if (!canRemove)
            {
                throw new IllegalStateException("This container does not " + "support retaining Map.Entry objects");
            }
            return (K)valueAt(position, 0);
        }

        @Override
        public V getValue()
        {
            if (!canRemove)
            {
                throw new IllegalStateException("This container does not " + "support retaining Map.Entry objects");
            }
            return (V)valueAt(position, 1);
        }

        @Override
        public V setValue(V object)
        {
            if (!canRemove)
            {
                throw new IllegalStateException("This container does not " + "support retaining Map.Entry objects");
            }
            return setValueAt(position, object);
        }

        @Override
        public boolean equals(Object o)
        {
            if (!canRemove)
            {
                throw new IllegalStateException("This container does not " + "support retaining Map.Entry objects");
            }
            if (!(o instanceof Map.Entry))
            {
                return false;
            }
            final Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
            return jh.e(e.getKey(), valueAt(position, 0)) && jh.e(e.getValue(), valueAt(position, 1));
        }

        @Override
        public int hashCode()
        {
            if (!canRemove)
            {
                throw new IllegalStateException("This container does not " + "support retaining Map.Entry objects");
            }
            final Object key = valueAt(position, 0);
            final Object value = valueAt(position, 1);
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString()
        {
            return getKey() + "=" + getValue();
        }

        @Override
        public Object next()
        {
            if (!hasNext())
            {
                throw new NoSuchElementException();
            }
            position++;
            canRemove = true;
            return this;
        }
    }
}
