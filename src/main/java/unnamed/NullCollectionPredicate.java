/*
 * Maps a stored collection to true when it is null; MyMusicOnlineScreen uses it to tell whether
 * filtered tracks are present.
 */
package unnamed;

import java.util.Collection;

final class NullCollectionPredicate implements Function {
    static final Function IS_NULL_CHECK = new NullCollectionPredicate();

    @Override
    public final java.lang.Object apply(java.lang.Object value) {
        return (Collection) value == null;
    }

    private NullCollectionPredicate() {
    }
}
