/*
 * Mapping function that casts each incoming value to PageResult and pairs it with the loader that
 * produced it.
 */
package unnamed;

final class FriendWallResultMapper<T, R> implements Function2<T, R> {
    final FriendWallLoader loader;

    @Override
    public final Object apply(Object value) {
        PageResult result = (PageResult) value;
        return new SafePair<>(result, loader);
    }

    FriendWallResultMapper(FriendWallLoader loader) {
        this.loader = loader;
    }
}
