/*
 * Adapts a delegate that takes a List<String> to a SafePair input: bJ passes only pair.first on
 * and drops the second list.
 */
package unnamed;

import java.util.List;

final class ExtractFirstFunction implements lyx<SafePair<List<String>, List<Object>>, lxw> {
    private final lyx<List<String>, lxw> delegate;

    ExtractFirstFunction(lyx<List<String>, lxw> _delegate) {
        this.delegate = _delegate;
    }

    // Pair3<List<String>, List<Object>>
    @Override
    public final lxw bJ(SafePair<List<String>, List<Object>> _pair) {
        return delegate.bJ(_pair.first);
    }
}
