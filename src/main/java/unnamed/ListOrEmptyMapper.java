/*
 * Given a cached list, returns fallback for null; otherwise it returns fallback with
 * EmptyResultSupplier applied through x and the list passed through dh.
 */
package unnamed;

import java.util.List;

final class ListOrEmptyMapper implements lyx {
    private final lyb fallback;

    ListOrEmptyMapper(lyb fallback) {
        this.fallback = fallback;
    }

    @Override
    public final Object bJ(Object compilations) {
        List list = (List) compilations;
        // Nothing cached: use the fetched stream as is.
        if (list == null) {
            return fallback;
        }
        return fallback.x(EmptyResultSupplier.INSTANCE).dh(list);
    }
}
