/*
 * Maps int keys to values in two parallel arrays sorted by key and searched by binary search over
 * the first size slots. remove only marks a slot with a sentinel and sets needsCompaction. compact
 * later squeezes the marked slots out, and size, keyAt, valueAt and toString run it first, so
 * counts and indexes skip removed entries. put can reuse a marked slot, and append skips the
 * search for keys beyond the last one.
 */
package unnamed;

public final class IntSparseArray<E> implements Cloneable {
    /**
     * Sentinel stored in values for removed entries; it is compared by identity, so no caller
     * value can be mistaken for it.
     */
    private static final Object EMPTY_MARKER = new Object();

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return cloneImpl();
    }

    public IntSparseArray() {
        this(10);
    }

    public IntSparseArray(int i) {
        // Zero capacity shares the empty arrays. put and append grow before any write, because
        // size 0 is not below length 0, so the shared arrays are never modified.
        if (i == 0) {
            keys = ArrayUtils.EMPTY_INTS;
            values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            i = ArrayUtils.idealIntArraySize(i);
            keys = new int[i];
            values = new Object[i];
        }
        size = 0;
    }

    private IntSparseArray<E> cloneImpl() {
        IntSparseArray sparsearray = null;
        try {
            sparsearray = (IntSparseArray) super.clone();
            sparsearray.keys = keys.clone();
            sparsearray.values = values.clone();
        } catch (CloneNotSupportedException clonenotsupportedexception) {
        }
        return sparsearray;
    }

    public final void compact() {
        int j = size;
        int k = 0;
        int[] ai = keys;
        Object[] aobj = values;
        // k is the next free slot and l scans ahead; live entries move down to k in order, which
        // keeps keys sorted, and vacated slots are nulled. Example: values [a, X, c] with X the
        // marker become [a, c] with size 2.
        for (int l = 0; l < j; l++) {
            Object obj = aobj[l];
            if (obj == EMPTY_MARKER) continue;
            if (l != k) {
                ai[k] = ai[l];
                aobj[k] = obj;
                aobj[l] = null;
            }
            k++;
        }

        needsCompaction = false;
        size = k;
    }

    public final void put(int i, E obj) {
        int j = ArrayUtils.binarySearch(keys, size, i);
        if (j >= 0) {
            values[j] = obj;
            return;
        }
        j = ~j;
        // A removed entry sits at the insertion point, between the new key's neighbours, so
        // reusing it keeps keys sorted. Example: keys [2,5,9] with 5 removed; put(4) gets
        // insertion point 1, overwrites that slot and gives [2,4,9].
        if (j < size && values[j] == EMPTY_MARKER) {
            keys[j] = i;
            values[j] = obj;
            return;
        }
        // Compacting only when full may free room and avoid growing; the insertion point is
        // searched again because entries have shifted.
        if (needsCompaction && size >= keys.length) {
            compact();
            j = ~ArrayUtils.binarySearch(keys, size, i);
        }
        if (size >= keys.length) {
            int k = ArrayUtils.idealIntArraySize(size + 1);
            int[] ai = new int[k];
            Object[] aobj = new Object[k];
            System.arraycopy(keys, 0, ai, 0, keys.length);
            System.arraycopy(values, 0, aobj, 0, values.length);
            keys = ai;
            values = aobj;
        }
        if (size - j != 0) {
            System.arraycopy(keys, j, keys, j + 1, size - j);
            System.arraycopy(values, j, values, j + 1, size - j);
        }
        keys[j] = i;
        values[j] = obj;
        size++;
    }

    public final int size() {
        if (needsCompaction)
            compact();
        return size;
    }

    public final int keyAt(int i) {
        if (needsCompaction) compact();
        return keys[i];
    }

    public final E valueAt(int i) {
        if (needsCompaction) {
            compact();
        }
        return (E) values[i];
    }

    public final void append(int i, E obj) {
        // Keys at or below the last key cannot simply go at the end, so put inserts them in sorted
        // position.
        if (size != 0 && i <= keys[size - 1]) {
            put(i, obj);
            return;
        }
        if (needsCompaction && size >= keys.length) {
            compact();
        }
        int j = size;
        if (j >= keys.length) {
            int k = ArrayUtils.idealIntArraySize(j + 1);
            int[] ai = new int[k];
            Object[] aobj = new Object[k];
            System.arraycopy(keys, 0, ai, 0, keys.length);
            System.arraycopy(values, 0, aobj, 0, values.length);
            keys = ai;
            values = aobj;
        }
        keys[j] = i;
        values[j] = obj;
        size = j + 1;
    }

    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder stringbuilder = new StringBuilder(size * 28);
        stringbuilder.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                stringbuilder.append(", ");
            }
            int j = keyAt(i);
            stringbuilder.append(j);
            stringbuilder.append('=');
            E obj = valueAt(i);
            if (obj != this) {
                stringbuilder.append(obj);
            } else {
                stringbuilder.append("(this Map)");
            }
        }

        stringbuilder.append('}');
        return stringbuilder.toString();
    }

    public int[] keys;
    public boolean needsCompaction;
    public int size;
    public Object values[];

    public final E get(int i) {
        int j = ArrayUtils.binarySearch(keys, size, i);
        if (j < 0 || values[j] == EMPTY_MARKER) {
            return null;
        } else {
            return (E) values[j];
        }
    }
    public final void remove(int i) {
        int j = ArrayUtils.binarySearch(keys, size, i);

        if (j < 0 || values[j] == EMPTY_MARKER) {
            return;
        } else {
            values[j] = EMPTY_MARKER;
            needsCompaction = true;
            return;
        }
    }
}
