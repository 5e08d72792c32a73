/*
 * Wraps a list of posts in a ReferencedPosts that carries the ref of the FeedSearchParams it was
 * built with.
 */
package unnamed;

import java.util.List;

final class FeedResponseMapper<T, R> implements lyx<T, R> {
    final FeedSearchParams params;

    FeedResponseMapper(FeedSearchParams feedSearchParams) {
        this.params = feedSearchParams;
    }

    @Override
    public final Object bJ(Object o) {
        List list = (List) o;
        return new ReferencedPosts(this.params.ref, list);
    }
}
