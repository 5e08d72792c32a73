/*
 * Typed singleton identity function that returns its List<Feed> argument as the same object.
 */
package unnamed;

import java.util.List;

public final class PublicListCast implements Function2<List<Feed>, List<Feed>> {
    public static final Function2<List<Feed>, List<Feed>> INSTANCE = new PublicListCast();

    private PublicListCast() { }

    @Override
    public List<Feed> apply(final List<Feed> o1) {
        return o1;
    }
}
