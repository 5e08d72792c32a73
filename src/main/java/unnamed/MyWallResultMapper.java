/*
 * Pairs each page result emitted for the user's own wall with its MyWallLoader, casting the value
 * to PageResult.
 */
package unnamed;

final class MyWallResultMapper<T, R> implements Function2<T, R> {
    final MyWallLoader loader;

    @Override
    public final Object apply(Object value) {
        PageResult result = (PageResult) value;
        return new SafePair<>(result, loader);
    }

    MyWallResultMapper(MyWallLoader loader) {
        this.loader = loader;
    }
}
