/*
 * Wraps a track list in a SizedCollection whose second value is the offset plus 20, so offset 0
 * gives 20.
 */
package unnamed;

import java.util.List;

final class RemotePageMapper implements lyx {
    private final int offset;

    RemotePageMapper(int offset) {
        this.offset = offset;
    }


    @Override
    public final Object bJ(Object arg) {
        List trackList = (List) arg;

        SizedCollection sizedCollection = new SizedCollection(trackList, offset + 20);
        return sizedCollection;
    }
}
