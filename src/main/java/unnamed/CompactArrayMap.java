/*
 * Maps keys to values with two parallel arrays: hashes keeps key hash codes in ascending order,
 * and array keeps each key at slot 2i with its value at 2i+1. Lookups binary-search the hash and
 * then scan the neighbours that share it. put and removeAt shift entries to keep that order and
 * resize as needed. Spare arrays of capacity 4 and 8 go into static free lists that every instance
 * shares under a lock on ArrayMapCollections.class. A size that changes between steps is reported
 * as ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class CompactArrayMap<K, V>  {
    /**
     * Head of a free list of recycled Object[] of length 8 (capacity 4); slot 0 of each links to
     * the next cached array, and slot 1 holds its int[] hashes.
     */
    static Object[] smallArrayCache;

    /**
     * Number of arrays in smallArrayCache, kept below 10 by recycleArrays.
     */
    static int smallArrayCacheSize;

    /**
     * Same free list for capacity 8, whose Object[] has length 16.
     */
    static Object[] baseArrayCache;

    /**
     * Number of arrays in baseArrayCache, also kept below 10.
     */
    static int baseArrayCacheSize;

    /**
     * An out-of-range index means N and the hashes array no longer agree, so it is rethrown as
     * ConcurrentModificationException.
     */
    static private int binarySearchHashes(int[] hashes, int N, int hash) {
        try {
            return ArrayUtils.binarySearch(hashes, N, hash);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Finds the entry for a non-null key, or returns a negative value that put complements into an
     * insertion point. Equal hashes sit next to each other, so after the binary search hits one of
     * them, the run is scanned forward and then backward with equals.
     */
    private int indexOf(Object key, int hash) {
        final int N = size;

        if (N == 0) {
            return -1;
        }

        int index = binarySearchHashes(hashes, N, hash);

        if (index < 0) {
            return index;
        }

        if (key.equals(array[index << 1])) {
            return index;
        }

        // end is left one past the run of equal hashes, so a new key with this hash is inserted
        // after that run.
        int end;
        for (end = index + 1; end < N && hashes[end] == hash; end++) {
            if (key.equals(array[end << 1]))
                return end;
        }

        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (key.equals(array[i << 1]))
                return i;
        }

        // Example: hashes [3,5,5,9] and a missing key with hash 5 stop the forward scan at end =
        // 3, giving ~3 = -4, so put inserts at index 3.
        return ~end;
    }

    /**
     * Same search as indexOf for the null key, which is stored with hash 0 and compared by
     * identity because null has no equals.
     */
    private int indexOfNull() {
        final int N = size;

        if (N == 0) {
            return -1;
        }

        int index = binarySearchHashes(hashes, N, 0);

        if (index < 0) {
            return index;
        }

        if (null == array[index << 1]) {
            return index;
        }

        int end;
        for (end = index + 1; end < N && hashes[end] == 0; end++) {
            if (null == array[end << 1]) return end;
        }

        for (int i = index - 1; i >= 0 && hashes[i] == 0; i--) {
            if (null == array[i << 1]) return i;
        }

        return ~end;
    }

    /**
     * Replaces hashes and array for the given capacity. Capacities 4 and 8 pop a pooled pair when
     * one exists, and other capacities are freshly allocated. Callers must hold on to the old
     * arrays first, since both fields are overwritten.
     */
    private void allocArrays(final int size) {
        if (size == (2 * 2 * 2)) {
            synchronized (ArrayMapCollections.class) {
                if (null != baseArrayCache) {
                    // Pops the list head: slot 0 gives the next cached array, slot 1 the matching
                    // hashes, and both slots are cleared before the array is handed out.
                    final Object[] array = baseArrayCache;
                    this.array = array;
                    baseArrayCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[0] = array[1] = null;
                    baseArrayCacheSize--;
                    return;
                }
            }
        } else if (size == (2 * 2)) {
            synchronized (ArrayMapCollections.class) {
                if (null != smallArrayCache) {
                    final Object[] array = smallArrayCache;
                    this.array = array;
                    smallArrayCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[0] = array[1] = null;
                    smallArrayCacheSize--;
                    return;
                }
            }
        }

        hashes = new int[size];
        array = new Object[size << 1];
    }

    /**
     * Pushes arrays whose hashes length is 4 or 8 onto the matching pool unless it already holds
     * 10; other arrays are simply dropped. size is the live entry count, so only slots 2 to
     * 2*size-1 need clearing (size 3 clears slots 5 down to 2), and slots 0 and 1 take the list
     * link and the hashes.
     */
    private static void recycleArrays(int[] hashes, Object[] array, int size) {
        if (hashes.length == (2 * 2 * 2)) {
            synchronized (ArrayMapCollections.class) {
                if (baseArrayCacheSize < 10) {
                    array[0] = baseArrayCache;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    baseArrayCache = array;
                    baseArrayCacheSize++;
                }
            }
        } else if (hashes.length == (2 * 2)) {
            synchronized (ArrayMapCollections.class) {
                if (smallArrayCacheSize < 10) {
                    array[0] = smallArrayCache;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallArrayCache = array;
                    smallArrayCacheSize++;
                }
            }
        }
    }

    /**
     * Hash codes in ascending order, one per entry; its length is the capacity.
     */
    int[] hashes;

    /**
     * Keys and values interleaved; its length is twice the capacity.
     */
    Object[] array;

    /**
     * Count of live entries; positions from size upward are unused.
     */
    int size;

    public CompactArrayMap() {
        hashes = ArrayUtils.EMPTY_INTS;
        array = ArrayUtils.EMPTY_OBJECTS;
        size = 0;
    }

    /**
     * A capacity of 4 or 8 can reuse pooled arrays.
     */
    public CompactArrayMap(int capacity) {
        if (capacity == 0) {
            hashes = ArrayUtils.EMPTY_INTS;
            array = ArrayUtils.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        size = 0;
    }

    /**
     * The new map starts empty, so when the source has entries its arrays are copied wholesale,
     * keeping the sorted order without calling put.
     */
    public CompactArrayMap(CompactArrayMap<K, V> map) {
        this();
        if (map != null) {
            final int size = map.size;
            ensureCapacity(this.size + size);
            if (this.size == 0) {
                if (size > 0) {
                    System.arraycopy(map.hashes, 0, hashes, 0, size);
                    System.arraycopy(map.array, 0, array, 0, size << 1);
                    this.size = size;
                }
            } else {
                for (int i = 0; i < size; i++) {
                    put(map.keyAt(i), map.valueAt(i));
                }
            }
        }
    }

    /**
     * The fields are reset before recycling, so the map is already empty by the time its arrays
     * join the shared pool. The second check catches a put that happened in between.
     */
    public void clear() {
        if (size > 0) {
            final int[] hashes = this.hashes;
            final Object[] array = this.array;
            final int size = this.size;
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.array = ArrayUtils.EMPTY_OBJECTS;
            this.size = 0;
            recycleArrays(hashes, array, size);
        }
        if (size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Grows to exactly minimumCapacity when the capacity is smaller, copies the live entries and
     * recycles the old arrays; it never shrinks.
     */
    public final void ensureCapacity(final int minimumCapacity) {
        int oldSize = this.size;
        if (hashes.length < minimumCapacity) {
            final int[] hashes = this.hashes;
            final Object[] array = this.array;
            allocArrays(minimumCapacity);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, size);
                System.arraycopy(array, 0, this.array, 0, size << 1);
            }
            recycleArrays(hashes, array, size);
        }
        if (size != oldSize) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean containsKey(Object key) {
        return 0 <= indexOfKey(key);
    }

    /**
     * Non-negative result is the entry position; negative means absent.
     */
    public final int indexOfKey(Object key) {
        return null == key
                ? indexOfNull()
                : indexOf(key, key.hashCode());
    }

    /**
     * Scans the odd value slots in order and returns the entry index of the first match (slot 5
     * gives entry 2), or -1.
     */
    final int indexOfValue(Object value) {
        final int N = size * (2 * 1);
        final Object[] array = this.array;
        if (null == value) {
            for (int i = 1; i < N; i += (2 * 1)) {
                if (null == array[i]) {
                    return i >> 1;
                }
            }
        } else {
            for (int i = 1; i < N; i += (2 * 1)) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return 0 <= indexOfValue(value);
    }

    /**
     * null comes back both for a missing key and for a key mapped to null; containsKey tells the
     * two apart.
     */
    public V get(Object key) {
        final int index = indexOfKey(key);
        return (index >= 0) ? (V) array[(index << 1) + 1] : null;
    }

    /**
     * No check against size; index must be within 0 to size-1.
     */
    public final K keyAt(int index) {
        return (K) array[index << 1];
    }

    public final V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    /**
     * An existing key has its value replaced and the old value returned. Otherwise the pair is
     * inserted at its sorted position, growing first when full, and null is returned.
     */
    public V put(K key, V value) {
        final int oldSize = size;
        final int hash;
        int index;
        if (null == key) {
            hash = 0;
            index = indexOfNull();
        } else {
            hash = key.hashCode();
            index = indexOf(key, hash);
        }
        if (index >= 0) {
            index = (index << 1) + 1;
            final V old = (V) array[index];
            array[index] = value;
            return old;
        }

        // index is now the insertion point that keeps hashes sorted.
        index = ~index;
        if (oldSize >= hashes.length) {

            // Growth steps: 0 to 3 entries grow to 4, 4 to 7 grow to 8, and 8 or more grow by
            // half, so 8 becomes 12 and 12 becomes 18.
            final int n = oldSize >= (2 * 2 * 2) ? (oldSize + (oldSize >> 1))
                    : (oldSize >= (2 * 2) ? (2 * 2 * 2) : (2 * 2));

            final int[] oldHashes = hashes;
            final Object[] oldArray = array;
            allocArrays(n);

            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }

            if (hashes.length > 0) {
                // The whole old arrays are copied; entries from index onward are shifted just
                // below.
                System.arraycopy(oldHashes, 0, hashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, array, 0, oldArray.length);
            }

            recycleArrays(oldHashes, oldArray, oldSize);
        }

        // Moves the entries at index and after one place right to open the slot.
        if (index < oldSize) {
            System.arraycopy(hashes, index, hashes, index + 1, oldSize - index);
            System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
        }

        if (oldSize != size || index >= hashes.length) {
            throw new ConcurrentModificationException();
        }

        hashes[index] = hash;
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size++;
        return null;
    }

    public V remove(Object key) {
        final int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /**
     * Removes the entry at index and returns its value, shifting later entries left so hashes stay
     * sorted.
     */
    public final V removeAt(int index) {
        final V old = (V) array[(index << 1) + 1];
        final int size = this.size;
        final int nextSize;
        // Removing the last entry recycles the arrays and returns the map to the shared empty
        // arrays.
        if (size <= 1) {
            recycleArrays(hashes, array, size);
            hashes = ArrayUtils.EMPTY_INTS;
            array = ArrayUtils.EMPTY_OBJECTS;
            nextSize = 0;
        } else {
            nextSize = size - 1;
            // Shrinks when capacity is above 8 and fewer than a third of it is used: capacity 36
            // holding 11 entries becomes 16 (11 + 5). Entries before and after index are copied
            // into the new arrays around the removed one.
            if (hashes.length > (2 * 2 * 2) && this.size < hashes.length / 3) {
                final int n = size > (2 * 2 * 2) ? size + (size >> 1) : (2 * 2 * 2);
                final int[] oldHashes = hashes;
                final Object[] oldArray = array;
                allocArrays(n);
                if (size != this.size) {
                    throw new ConcurrentModificationException();
                }
                if (index > 0) {
                    System.arraycopy(oldHashes, 0, hashes, 0, index);
                    System.arraycopy(oldArray, 0, array, 0, index << 1);
                }
                if (index < nextSize) {
                    System.arraycopy(oldHashes, index + 1, hashes, index, nextSize - index);
                    System.arraycopy(oldArray, (index + 1) << 1, array, index << 1, (nextSize - index) << 1);
                }
            } else {
                // In-place removal shifts later entries left and clears the freed last pair so it
                // no longer holds the key and value.
                if (index < nextSize) {
                    System.arraycopy(hashes, index + 1, hashes, index, nextSize - index);
                    System.arraycopy(array, (index + 1) << 1, array, index << 1, (nextSize - index) << 1);
                }
                array[nextSize << 1] = null;
                array[(nextSize << 1) + 1] = null;
            }
        }
        if (size != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = nextSize;
        return old;
    }

    public int size() {
        return size;
    }

    /**
     * Compares against another CompactArrayMap or any Map by size and then per entry. A null value
     * matches only if the other map also holds the key.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CompactArrayMap<?, ?>) {
            final CompactArrayMap<?, ?> map = (CompactArrayMap<?, ?>) object;
            if (size() != map.size()) {
                return false;
            }
            try {
                for (int i = 0; i < size; i++) {
                    final K key = keyAt(i);
                    final V value = valueAt(i);
                    final Object otherValue = map.get(key);
                    if (null == value) {
                        if (null != otherValue || !map.containsKey(key)) {
                            return false;
                        }
                    } else {
                        if (!value.equals(otherValue)) {
                            return false;
                        }
                    }
                }
                return true;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        } else if (object instanceof Map<?, ?>) {
            final Map<?, ?> map = (Map<?, ?>) object;
            if (size() != map.size()) {
                return false;
            }
            try {
                for (int i = 0; i < size; i++) {
                    final K key = keyAt(i);
                    final V value = valueAt(i);
                    final Object otherValue = map.get(key);
                    if (null == value) {
                        if (null != otherValue || !map.containsKey(key)) {
                            return false;
                        }
                    } else {
                        if (!value.equals(otherValue)) {
                            return false;
                        }
                    }
                }
                return true;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        final int N = size;
        for (int i = 0, v = 1; i < N; i++, v += (2 * 1)) {
            final Object value = array[v];
            final int hash = hashes[i];
            result += hash ^ (null == value ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }

        // Starts with room for about 28 characters per entry.
        final StringBuilder builder = new StringBuilder(size * 28);
        builder.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            final K key = keyAt(i);
            // A map that holds itself prints as "(this Map)" instead of recursing into its own
            // toString.
            if (key != this) {
                builder.append(key);
            } else {
                builder.append("(this Map)");
            }
            builder.append('=');
            final V value = valueAt(i);
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
