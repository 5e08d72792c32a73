/*
 * Forwards a non-null id to the wrapped delegate; a null id never reaches it and yields lyf.di of
 * an immutable empty Track list instead.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class NullSafeDelegateFunction implements lyx<String, lyf<List<Track>>> {
    private final lyx<String, lyf<List<Track>>> delegate;

    NullSafeDelegateFunction(lyx<String, lyf<List<Track>>> _delegate) {
        this.delegate = _delegate;
    }

    // String
    @Override
    public final lyf<List<Track>> bJ(String _id) {
        if(_id != null) return delegate.bJ(_id);
        else return lyf.<List<Track>>di(Collections.<Track>emptyList());
    }
}
