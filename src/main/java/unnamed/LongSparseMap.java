/*
 * A map from long keys to values, kept as two parallel arrays sorted by key and searched by binary
 * search over the first count slots. Slots holding the DELETED marker count as absent: get skips
 * them and put may reuse one. When garbage is set, size, keyAt and valueAt first compact them away
 * through gc(), so indexes cover live entries only. Clones get their own arrays, but they share
 * the value objects.
 */
package unnamed;

public final class LongSparseMap<E> implements Cloneable {
    // Marks a removed slot until the arrays are compacted by gc()
    public static final Object DELETED = new Object();
    public boolean garbage = false;
    public long[] keys;
    public Object[] values;
    /**
     * Used slots, including any still marked DELETED; keys in 0..count-1 stay ascending.
     */
    public int count;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * The byte parameter only separates this from the public constructor. The starting capacity
     * comes from ArrayUtils.
     */
    private LongSparseMap(byte b) {
        int capacity = ArrayUtils.idealLongArraySize(10);
        keys = new long[capacity];
        values = new Object[capacity];
        count = 0;
    }

    public LongSparseMap() {
        this((byte) 0);
    }

    private LongSparseMap<E> copy() {
        LongSparseMap copy = null;
        try {
            // super.clone copies the fields, and the arrays are then cloned so that later puts on
            // one map do not change the other.
            copy = (LongSparseMap) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
        } catch (CloneNotSupportedException e) {}
        return copy;
    }

    /**
     * Slides every live entry down over the marked ones in one pass, keeping key order, and nulls
     * the vacated value slots. Example: values [a, DELETED, b] with count 3 become [a, b, null]
     * with count 2.
     */
    public final void gc() {
        int count = this.count;
        long[] keys = this.keys;
        Object[] values = this.values;
        int next = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != next) {
                    keys[next] = keys[i];
                    values[next] = value;
                    values[i] = null;
                }
                next++;
            }
        }
        garbage = false;
        this.count = next;
    }

    public final void put(long key, E value) {
        int index = ArrayUtils.binarySearch(keys, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // On a miss, ~index is the insertion point. Reusing a marked slot there keeps the keys
        // sorted, because the new key lies between its neighbours.
        int i = ~index;
        if (i < count && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // Compaction happens only when the arrays are full and marked slots exist; it moves
        // entries, so the insertion point is searched again.
        if (garbage && count >= keys.length) {
            gc();
            i = ~ArrayUtils.binarySearch(keys, count, key);
        }
        if (count >= keys.length) {
            int capacity = ArrayUtils.idealLongArraySize(count + 1);
            long[] newKeys = new long[capacity];
            Object[] newValues = new Object[capacity];
            System.arraycopy(keys, 0, newKeys, 0, keys.length);
            System.arraycopy(values, 0, newValues, 0, values.length);
            keys = newKeys;
            values = newValues;
        }
        // Opens position i by shifting the tail right. Example: keys [1, 5, 9] with 7 inserted
        // give i = 2, 9 moves to index 3 and 7 goes in at 2.
        if (count - i != 0) {
            long[] source = keys;
            long[] target = keys;
            int shifted = i + 1;
            System.arraycopy(source, i, target, shifted, count - i);
            System.arraycopy(values, i, values, shifted, count - i);
        }
        keys[i] = key;
        values[i] = value;
        count++;
    }

    public final int size() {
        if (garbage) {
            gc();
        }
        return count;
    }

    public final long keyAt(int i) {
        if (garbage) {
            gc();
        }
        return keys[i];
    }

    public final E valueAt(int i) {
        if (garbage) {
            gc();
        }
        return (E) values[i];
    }

    /**
     * Only values are nulled, to drop references; the old keys are unreachable once count is 0.
     */
    public final void clear() {
        int count = this.count;
        Object[] values = this.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        this.count = 0;
        garbage = false;
    }

    @Override
    public final String toString() {
        // size() compacts before count is read for the loop, and a value that is this map itself
        // is printed as a placeholder to avoid endless recursion.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(count * 28);
        builder.append('{');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keyAt(i));
            builder.append('=');
            E value = valueAt(i);
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        return builder.append('}').toString();
    }

    /**
     * Does not compact; a hit on a DELETED slot returns null, the same as a miss.
     */
    public final E get(long key) {
        int index = ArrayUtils.binarySearch(keys, count, key);
        if (index >= 0 && values[index] != DELETED) {
            return (E) values[index];
        }
        return null;
    }
}
