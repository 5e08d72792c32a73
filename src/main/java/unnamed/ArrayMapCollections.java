/*
 * Adds the java.util.Map collection views to a compact array map. One MapCollections adapter is
 * built on the first view request and then reused. It reads and writes this map's own backing
 * array and size directly, so the entry set, key set and values all reflect later changes to the
 * map. Writes through a view come back into this map's put, removeAt, clear and the in-place
 * setValueAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMapCollections <K, V> extends CompactArrayMap<K, V> implements Map<K, V> {
    /**
     * Stays null until getMapCollections first runs. After that it is the single adapter shared by
     * every view this map returns.
     */
    MapCollections<K, V> mapCollections;

    public ArrayMapCollections()   { }

    public ArrayMapCollections(int capacity)  { super(capacity); }

    public ArrayMapCollections(CompactArrayMap map)  { super(map); }

    /**
     * The anonymous adapter is created once and cached in mapCollections. Its callbacks are thin
     * bridges to the outer map, so the adapter keeps no entries of its own.
     */
    private MapCollections<K, V> getMapCollections() {
        if (mapCollections == null) {
            mapCollections = new MapCollections<K, V>() {
                @Override
                protected final int colSize() {
                    return ArrayMapCollections.this.size;
                }

                // Keys and values are stored interleaved: key at 2 * index, value at 2 * index + 1
                @Override
                protected final Object valueAt(int index, int offset) {
                    // An offset of 0 reads the key and 1 reads the value. For example, index 2
                    // with offset 1 reads array[5].
                    return ArrayMapCollections.this.array[(index << 1) + offset];
                }

                @Override
                protected final int indexOfKey(Object key) {
                    return ArrayMapCollections.this.indexOfKey(key);
                }

                @Override
                protected final int indexOfValue(Object value) {
                    return ArrayMapCollections.this.indexOfValue(value);
                }

                @Override
                protected final Map<K, V> getMap() {
                    return ArrayMapCollections.this;
                }

                @Override
                protected final void putEntry(K key, V value) {
                    ArrayMapCollections.this.put(key, value);
                }

                @Override
                protected final V setValueAt(int index, V value) {
                    // Only the value slot at off + 1 is overwritten; the key and the entry's
                    // position stay as they were. For example, index 3 writes array[7] and returns
                    // what was stored there before.
                    final int off = (index<<1);
                    V old = (V) ArrayMapCollections.this.array[off+1];
                    ArrayMapCollections.this.array[off+1] = value;
                    return old;
                }

                @Override
                protected final void removeAt(int index) {
                    ArrayMapCollections.this.removeAt(index);
                }

                @Override
                protected final void clearMap() {
                    ArrayMapCollections.this.clear();
                }
            };
        }
        return mapCollections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Capacity is reserved once for the current size plus the incoming count, so the puts that
        // follow need no repeated growth. For example, 3 existing entries and 2 incoming reserve
        // room for 5. Keys that are already present are overwritten by put, so the reserved room
        // can exceed the final size.
        ensureCapacity(size + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        MapCollections<K, V> collections = getMapCollections();
        // The entry set and values views are cached in fields of the shared adapter, so repeated
        // calls return the same object. keySet is left to the adapter's own keySet method.
        if (collections.entrySet == null) {
            collections.entrySet = collections.new EntrySet();
        }
        return collections.entrySet;
    }

    @Override
    public Set<K> keySet() {
        return getMapCollections().keySet();
    }

    @Override
    public Collection<V> values() {
        MapCollections<K, V> collections = getMapCollections();
        if (collections.values == null) {
            collections.values = collections.new ValuesCollection();
        }
        return collections.values;
    }
}
