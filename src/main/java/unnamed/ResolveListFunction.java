/*
 * Function object that takes a list, maps each element through a ResolveItemFunction built from
 * the stored resolver, and collects the results into one single-value list.
 */
package unnamed;

import java.util.List;

final class ResolveListFunction implements lyx {
    private final ItemResolver resolver;

    @Override
    public final Object bJ(final Object trackPairs) {
        ItemResolver itemResolver = this.resolver;

        return lyb.l((List) trackPairs)
                .v(new ResolveItemFunction(itemResolver))
                .toList()
                .toSingle();
    }

    ResolveListFunction(final ItemResolver itemResolver) {
        this.resolver = itemResolver;
    }
}
