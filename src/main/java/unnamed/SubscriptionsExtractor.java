/*
 * Returns a read-only view of the fEX list found under "subs" in a loi.c response.
 */
package unnamed;

import java.util.Collections;

final class SubscriptionsExtractor implements lyx {

    static final lyx INSTANCE = new SubscriptionsExtractor();

    @Override
    public final Object bJ(final Object response) {
        return Collections.unmodifiableList(((loi.c) response).kx("subs").fEX);
    }

    private SubscriptionsExtractor() {
    }
}
