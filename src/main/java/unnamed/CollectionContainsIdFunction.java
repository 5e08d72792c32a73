/*
 * Returns true when the given string collection contains the id captured in the constructor, using
 * Collection.contains.
 */
package unnamed;

import java.util.Collection;

public final class CollectionContainsIdFunction implements Function2<Collection<String>, Boolean> {
    private final String id;

    public CollectionContainsIdFunction(String id) {
        this.id = id;
    }

    @Override
    public Boolean apply(Collection<String> tracks) {
        return tracks.contains(id);
    }
}
