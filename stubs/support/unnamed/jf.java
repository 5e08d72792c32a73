// Stands in for the support library's ArraySet (android.support.v4.util.ArraySet) under its shrunk name.
package unnamed;

public class jf<E> extends CompactSet<E> {

    public jf() {
    }

    public jf(final int capacity) {
        super(capacity);
    }
}
