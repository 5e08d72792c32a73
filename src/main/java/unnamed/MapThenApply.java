/*
 * Runs mapper on the list, then emits that same list once the returned completable finishes.
 */
package unnamed;

import java.util.List;

final class MapThenApply implements lyx {
    private final lyx mapper;

    MapThenApply(lyx mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object bJ(Object compilations) {
        List list = (List) compilations;
        return ((lxw) mapper.bJ(list)).toSingleDefault(list);
    }
}
