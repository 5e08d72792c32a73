// Stands in for Lightweight-Stream-API's sorting operator (com.annimon.stream.operator.ObjSorted) under its shrunk name.
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

public final class vg<T> extends com.annimon.stream.operator.ObjSorted<T> {

    public vg(final Iterator<? extends T> iterator, final Comparator<? super T> comparator) {
        super(iterator, comparator);
    }
}
