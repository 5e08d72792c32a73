package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map whose key, value and entry views read and write straight through to the inherited KJ
 * array, so they reflect later changes to this map.
 */
public class ArrayMapCollections <K, V> extends js<K, V> implements Map<K, V> {
    jm<K, V> mapCollections;

    public ArrayMapCollections()   { }

    public ArrayMapCollections(int capacity)  { super(capacity); }

    public ArrayMapCollections(js map)  { super(map); }

    /**
     * Created on first use and then reused. keySet, entrySet and values all share this one
     * instance.
     */
    private jm<K, V> getMapCollections() {
        if (mapCollections == null) {
            mapCollections = new jm<K, V>() {
                @Override
                protected final int eD() {
                    return ArrayMapCollections.this.ak;
                }

                // Keys and values are stored interleaved: key at 2 * index, value at 2 * index + 1
                @Override
                protected final Object s(int index, int offset) {
                    return ArrayMapCollections.this.KJ[(index << 1) + offset];
                }

                @Override
                protected final int D(Object key) {
                    return ArrayMapCollections.this.indexOfKey(key);
                }

                @Override
                protected final int E(Object value) {
                    return ArrayMapCollections.this.indexOfValue(value);
                }

                @Override
                protected final Map<K, V> eE() {
                    return ArrayMapCollections.this;
                }

                @Override
                protected final void d(K key, V value) {
                    ArrayMapCollections.this.put(key, value);
                }

                @Override
                protected final V a(int index, V value) {
                    // Only the value slot is overwritten: index 3 writes slot 7 and leaves the key
                    // at slot 6. The previous value is returned.
                    final int off = (index<<1);
                    V old = (V) ArrayMapCollections.this.KJ[off+1];
                    ArrayMapCollections.this.KJ[off+1] = value;
                    return old;
                }

                @Override
                protected final void aA(int index) {
                    ArrayMapCollections.this.removeAt(index);
                }

                @Override
                protected final void eF() {
                    ArrayMapCollections.this.clear();
                }
            };
        }
        return mapCollections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Room for ak plus the incoming entries is reserved once, before any put, instead of
        // growing during the loop.
        ensureCapacity(ak + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        jm<K, V> collections = getMapCollections();
        // Made once and cached in Lb, as values caches Ld, so repeated calls return the same
        // object.
        if (collections.Lb == null) {
            collections.Lb = collections.new b();
        }
        return collections.Lb;
    }

    @Override
    public Set<K> keySet() {
        return getMapCollections().eJ();
    }

    @Override
    public Collection<V> values() {
        jm<K, V> collections = getMapCollections();
        if (collections.Ld == null) {
            collections.Ld = collections.new e();
        }
        return collections.Ld;
    }
}
