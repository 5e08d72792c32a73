/*
 * A shared annimon Function that passes a Feed's tracks to uq.b and returns the result.
 * TrackListFactory applies it through c when flattening feeds.
 */
package unnamed;

import com.annimon.stream.function.Function;

final class TracksExtractor implements Function {
    static final Function INSTANCE = new TracksExtractor();

    private TracksExtractor() {
    }

    @Override
    public final Object apply(Object arg) {
        return uq.b(((Feed) arg).tracks);
    }
}
