/*
 * Stateless singleton function that ignores its input and always returns Collections.emptyList().
 * AdPrefetchFunction passes it into its ad-list chain.
 */
package unnamed;

import java.util.Collections;

final class EmptyListFunction implements lyx {
    static final EmptyListFunction INSTANCE = new EmptyListFunction();

    @Override
    public final Object bJ(final Object value) {
        return Collections.emptyList();
    }

    /**
     * Constructs EmptyListFunction.
     */
    private EmptyListFunction() {
        super();
    }
}
