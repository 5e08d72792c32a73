/*
 * Wraps a loaded track list in a SizedCollection whose second value is the page offset plus 20.
 */
package unnamed;

import java.util.List;

final class LocalPageMapper implements lyx {
    private final int offset;

    LocalPageMapper(int offset) {
        this.offset = offset;
    }

    @Override
    public final Object bJ(Object arg) {
        List trackList = (List) arg;

        // For offset 40 the collection carries 60.
        SizedCollection sizedCollection = new SizedCollection(trackList, offset + 20);
        return sizedCollection;
    }
}
