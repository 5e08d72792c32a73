/*
 * Shared function that casts its input to a Track collection and returns a list of only the tracks
 * accepted by NotSeizedPredicate.
 */
package unnamed;

import java.util.Collection;

final class CollectionFilterFunction implements Function2 {

    static final Function2 INSTANCE = new CollectionFilterFunction();

    @Override
    public final Object apply(final Object o) {
        return ListStream.of((Collection<Track>) o).filter(NotSeizedPredicate.INSTANCE).toList();
    }

    private CollectionFilterFunction() {

    }

}
