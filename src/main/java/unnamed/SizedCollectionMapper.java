/*
 * Wraps a track collection in a SizedCollection whose size argument is the stored offset plus 100;
 * for example, offset 200 gives 300.
 */
package unnamed;

import java.util.Collection;

final class SizedCollectionMapper implements Function2<Collection<Track>, SizedCollection<Track>> {

    private final int offset;

    SizedCollectionMapper(int offset) {
        this.offset = offset;
    }

    @Override
    public final SizedCollection<Track> apply(Collection<Track> collection) {
        return new SizedCollection<>(collection, offset + 100);
    }

}
