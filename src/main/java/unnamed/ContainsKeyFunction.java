/*
 * Predicate that reports whether one fixed key is present in a given collection of keys, for use
 * as a reactive mapping step.
 */
package unnamed;

import java.util.Collection;

public final class ContainsKeyFunction implements Function2<Collection<String>, Boolean> {

    private final String key;

    @Override
    public Boolean apply(Collection<String> keysInList) {
        return keysInList.contains(key);
    }

    public ContainsKeyFunction(String key) {
        this.key = key;
    }
}
