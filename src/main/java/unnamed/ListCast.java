/*
 * Singleton identity function: casts its input to List<Feed> and returns the same object
 * unchanged.
 */
package unnamed;

import java.util.List;

final class ListCast implements Function2 {
    static final Function2 INSTANCE = new ListCast();

    private ListCast() { }

    @Override
    public Object apply(final Object o1) {
        return ((List<Feed>) o1);
    }
}
