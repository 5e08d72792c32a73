/*
 * An ArrayList typed to ByteRange values, with a default and a presized constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ByteRangeList extends ArrayList<ByteRange> {
    private static final long serialVersionUID = 1L;

    public ByteRangeList() {
    }

    public ByteRangeList(int capacity) {
        super(capacity);
    }
}
