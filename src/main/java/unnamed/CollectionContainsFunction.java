/*
 * Tells whether a collection of strings contains the id fixed at construction, using the
 * collection's own contains.
 */
package unnamed;

import java.util.Collection;

public final class CollectionContainsFunction implements Function2<Collection<String>, Boolean> {
    private final String id;

    public CollectionContainsFunction(String id) {
        this.id = id;
    }

    @Override
    public Boolean apply(Collection<String> sources) {
        return sources.contains(id);
    }
}
