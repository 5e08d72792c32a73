/*
 * Returns the same held list for every input and ignores the argument.
 */
package unnamed;

import java.util.List;

public final class ConstantListSupplier implements lyx {

    private final List list;

    public ConstantListSupplier(List list) {
        this.list = list;
    }

    @Override
    public final Object bJ(Object ignored) {
        return this.list;
    }
}
