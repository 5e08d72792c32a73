/*
 * Shared function that returns its input cast to List<Track>; at runtime the cast checks only that
 * the value is a List.
 */
package unnamed;

import java.util.List;

final class ListCastFunction implements Function2 {

    static final Function2 INSTANCE = new ListCastFunction();

    private ListCastFunction() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(final Object value) {
        return (List<Track>) value;
    }

}
