/*
 * Function that ignores its input and always returns the list it was given at construction.
 */
package unnamed;

import java.util.List;

final class ConstantListFunction2 implements Function {
    private final List items;

    ConstantListFunction2(List list) {
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        return this.items;
    }
}
