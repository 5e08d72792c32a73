/*
 * Turns a list of completables into one that subscribes to all of them through flatMapCompletable
 * and completes when each has completed.
 */
package unnamed;

import java.util.List;

public final class ItemStateMapper implements Function2 {
    public static final Function2 INSTANCE = new ItemStateMapper();

    @Override
    public final Object apply(Object o) {
        return Observable.from((List) o).flatMapCompletable(ResultCast.INSTANCE);
    }

    private ItemStateMapper() {
    }
}
